/*
 * Shows a live preview from the legacy android.hardware.Camera API inside a SurfaceView and takes
 * pictures from it. The view registers itself for surface callbacks when it is built.
 * surfaceCreated opens the camera named by currentCameraType if none is held and binds it to the
 * surface. surfaceChanged records the surface size, applies preview and picture parameters and
 * restarts the preview, and surfaceDestroyed releases everything. startCamera and changeCamera can
 * also open a camera outside those callbacks and reuse the recorded size. All paths share mCamera,
 * isOpen, isPreviewRunning and the recorded surface size; with anti-distortion on, the view
 * resizes its own layout params to keep the preview's aspect ratio.
 */
package com.sollenia.dsclient.helper.weight

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * Implements SurfaceHolder.Callback so that the surface lifecycle drives opening and releasing the
 * camera; the AutoFocusCallback side only logs the result.
 */
class NewCameraSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Camera.AutoFocusCallback {

    // 常量定义
    companion object {
        private const val TAG = "NewCameraSurfaceView"
        /**
         * Used only by getOptimalPreviewSize, where a size qualifies in the first pass when its
         * width/height ratio is within 0.05 of the target.
         */
        private const val ASPECT_TOLERANCE = 0.05f // 宽高比容差
        /**
         * Passed to setDisplayOrientation wherever a camera is bound, turning the landscape sensor
         * image upright for a portrait view; the size selection compares camera width/height
         * against surface height/width for the same reason.
         */
        private const val ORIENTATION = 90 // 默认竖屏
        private const val DEFAULT_JPEG_QUALITY = 90
        private const val DEFAULT_ANTI_DISTORTION = true // 默认开启抗畸变
        /**
         * Shared by getOptimalPreviewSizeWithRatio and adjustSurfaceViewLayout; in the layout
         * method, a ratio difference at or below this leaves the view's size alone.
         */
        private const val MAX_ASPECT_RATIO_DIFF = 0.15f // 最大允许的宽高比差异
    }

    /**
     * Non-null only between a successful Camera.open and releaseCameraAndPreview; every open goes
     * through safeCameraOpen, which releases any held camera first.
     */
    private var mCamera: Camera? = null
    private var mHolder: SurfaceHolder? = null
    /**
     * Set from safeCameraOpen's result and cleared on release; isCameraReady needs both this and a
     * non-null mCamera.
     */
    private var isOpen: Boolean = false
    /**
     * Read by surfaceCreated to choose which camera to open; startCamera resets it to front and
     * changeCamera flips it, and the value is passed straight to Camera.open.
     */
    var currentCameraType: Int = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var parentLayout //父布局
            : RelativeLayout? = null

    // Surface的宽和高
    private var surfaceChangedWidth = 0
    /**
     * Recorded only by surfaceChanged while a camera is ready, so both stay 0 until then; at 0,
     * setupCameraAfterOpen skips size selection and the layout-adjust methods return early.
     */
    private var surfaceChangedHeight = 0

    // 用于记录预览状态
    private var isPreviewRunning = false
    
    // 抗畸变开关
    var isAntiDistortionEnabled: Boolean = DEFAULT_ANTI_DISTORTION
        set(value) {
            // Changing the flag only logs; it takes effect at the next surfaceChanged or
            // refreshPreviewAndLayout, and already adjusted layout params are not restored.
            field = value
            Log.d(TAG, "Anti-distortion ${if (value) "enabled" else "disabled"}")
        }

    /**
     * Registering here means the holder callbacks reach this view from its first surface onward,
     * without any setup call from the owner.
     */
    init {
        // 使用addCallback监听
        initSurfaceHolder()
    }

    /**
     * 初始化SurfaceHolder
     */
    private fun initSurfaceHolder() {
        mHolder = holder //获取holder
        mHolder?.addCallback(this) //设置Surface生命周期回调
        // This surface type is deprecated and ignored on newer platforms, where the type is set
        // automatically; the call only matters on old ones.
        @Suppress("DEPRECATION")
        mHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS) //设置Surface不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
    }

    // 传入父容器，以便重新设置SurfaceView的宽高比例
    fun setParentLayout(layout: RelativeLayout?) {
        this.parentLayout = layout
    }

    /**
     * 拍照
     */
    fun takePicture(
        shutterCallback: Camera.ShutterCallback?,
        rawPictureCallback: Camera.PictureCallback?,
        jpegPictureCallback: Camera.PictureCallback?
    ) {
        // With no open camera the request is dropped after a warning, so none of the callbacks
        // fire.
        if (!isCameraReady()) {
            Log.w(TAG, "Camera is not ready for taking picture")
            return
        }
        
        try {
            // The legacy camera stops its preview after a capture, so the owner calls startPreview
            // to resume it.
            mCamera?.takePicture(shutterCallback, rawPictureCallback, jpegPictureCallback)
        } catch (e: Exception) {
            Log.e(TAG, "Error taking picture: ${e.message}")
        }
    }

    /**
     * 切换摄像头
     */
    fun changeCamera() {
        try {
            // The held camera must be released before another is opened; safeCameraOpen releases
            // again, which does nothing because mCamera is already null.
            releaseCameraAndPreview()
            // The type flips before the open is tried, so after a failure it names the camera that
            // failed, and the next call flips back.
            currentCameraType = if (currentCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT)
                Camera.CameraInfo.CAMERA_FACING_BACK
            else Camera.CameraInfo.CAMERA_FACING_FRONT
            
            isOpen = safeCameraOpen(currentCameraType)
            if (isOpen) {
                // 重新设置预览
                setupCameraAfterOpen()
            } else {
                Log.e(TAG, "Failed to open camera: $currentCameraType")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error changing camera: ${e.message}")
        }
    }

    /**
     * 开始扫描（开启相机）
     */
    fun startCamera() {
        try {
            releaseCameraAndPreview()
            // Always starts from the front camera, dropping an earlier changeCamera choice.
            currentCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT
            
            isOpen = safeCameraOpen(currentCameraType)
            if (isOpen) {
                // 重新设置预览
                setupCameraAfterOpen()
            } else {
                Log.e(TAG, "Failed to start camera")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error starting camera: ${e.message}")
        }
    }

    /**
     * 重新启动预览
     */
    fun startPreview() {
        // Only restarts frames on the camera as it is set up; it does not bind the surface or
        // apply parameters.
        if (isCameraReady()) {
            try {
                mCamera?.startPreview()
                isPreviewRunning = true
            } catch (e: Exception) {
                Log.e(TAG, "Error starting preview: ${e.message}")
                isPreviewRunning = false
            }
        }
    }

    /**
     * 释放相机和预览
     */
    fun releaseCameraAndPreview() {
        try {
            // Each step has its own try so that a failing cancelAutoFocus or stopPreview still
            // lets release run, and mCamera and isOpen are cleared either way; with mCamera null
            // the call does nothing, so repeated calls are harmless.
            if (mCamera != null) {
                // 取消自动对焦
                try {
                    mCamera?.cancelAutoFocus()
                } catch (e: Exception) {
                    Log.w(TAG, "Error canceling auto focus: ${e.message}")
                }
                
                // 停止预览
                try {
                    if (isPreviewRunning) {
                        mCamera?.stopPreview()
                        isPreviewRunning = false
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Error stopping preview: ${e.message}")
                }
                
                // 释放摄像头资源
                try {
                    mCamera?.release()
                } catch (e: Exception) {
                    Log.w(TAG, "Error releasing camera: ${e.message}")
                }
                mCamera = null
                isOpen = false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error releasing camera and preview: ${e.message}")
        }
    }

    /**
     * 生命周期回调：Surface创建的时候调用
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        Log.d(TAG, "Surface created")
        
        // 检查摄像头硬件是否可用
        if (!checkCameraHardware(context)) {
            Log.w(TAG, "No camera hardware available")
            return
        }

        // A camera opened earlier by startCamera or changeCamera is reused here and keeps its
        // isOpen value.
        if (mCamera == null) {
            isOpen = safeCameraOpen(currentCameraType)
        }

        // Preview is not started here; surfaceChanged starts it once the surface size is known.
        if (isOpen) {
            mCamera?.let { camera ->
                try {
                    // 设置用于显示拍照摄像的SurfaceHolder对象
                    camera.setDisplayOrientation(ORIENTATION) //将摄像头转90度和SurfaceView保持一致
                    camera.setPreviewDisplay(holder) // 设置摄像头预览监听
                } catch (e: Exception) {
                    Log.e(TAG, "Error setting preview display: ${e.message}")
                }
            }
        }
    }

    /**
     * 生命周期回调：Surface发生改变的时候调用
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        Log.d(TAG, "Surface changed: ${width}x${height}")
        
        // Returning before the size is stored means a size reported while no camera is open is
        // lost, and the size fields keep their earlier values.
        if (!isCameraReady()) return

        // 保存Surface的宽和高
        surfaceChangedWidth = width
        surfaceChangedHeight = height

        try {
            // 设置参数并重新预览
            if (isPreviewRunning) {
                mCamera?.stopPreview()
                isPreviewRunning = false
            }
            getBestPreviewSize(width, height)
            // The preview is stopped before new parameters are applied, then started again.
            if (!isPreviewRunning) {
                mCamera?.startPreview()
                isPreviewRunning = true
            }
            
            // 在surfaceChanged中调用抗畸变处理（仅在开关开启时）
            if (isAntiDistortionEnabled) {
                // post defers the layout change to the view's message queue, so it runs after this
                // callback returns instead of resizing the view from inside it.
                post {
                    adjustSurfaceViewLayout()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error in surfaceChanged: ${e.message}")
        }
    }

    /**
     * 生命周期回调：Surface被销毁的时候调用
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        Log.d(TAG, "Surface destroyed")
        // The camera is freed whenever the surface is destroyed; the next surfaceCreated reopens
        // it from currentCameraType because mCamera is then null.
        releaseCameraAndPreview()
    }

    /**
     * AutoFocusCallback回调方法：自动对焦完成时调用
     */
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        Log.d(TAG, "Auto focus result: $success")
    }

    /**
     * 安全地打开摄像头
     */
    private fun safeCameraOpen(id: Int): Boolean {
        return try {
            // Camera.open throws a RuntimeException when the camera is busy or missing; the catch
            // turns that into false and leaves mCamera null from the release.
            releaseCameraAndPreview()
            mCamera = Camera.open(id)
            mCamera != null
        } catch (e: Exception) {
            Log.e(TAG, "Error opening camera $id: ${e.message}")
            false
        }
    }

    /**
     * 摄像头打开后的设置
     */
    private fun setupCameraAfterOpen() {
        if (!isCameraReady()) return
        
        try {
            // 设置预览大小
            if (this.surfaceChangedWidth > 0 && this.surfaceChangedHeight > 0) {
                getBestPreviewSize(this.surfaceChangedWidth, this.surfaceChangedHeight)
            }
            
            // 设置显示方向
            mCamera?.setDisplayOrientation(ORIENTATION)
            
            // 设置预览显示
            mCamera?.setPreviewDisplay(mHolder)
            
            // 开始预览
            mCamera?.startPreview()
            isPreviewRunning = true
            
        } catch (e: Exception) {
            Log.e(TAG, "Error setting up camera: ${e.message}")
        }
    }

    /**
     * 检查设备是否有摄像头
     */
    private fun checkCameraHardware(context: Context): Boolean {
        return try {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        } catch (e: Exception) {
            Log.e(TAG, "Error checking camera hardware: ${e.message}")
            false
        }
    }

    /**
     * 检查摄像头是否准备就绪
     */
    private fun isCameraReady(): Boolean {
        return mCamera != null && isOpen
    }

    /**
     * 设置（照片/预览）大小（宽高比例为设备的比例）
     */
    private fun getBestPreviewSize(width: Int, height: Int) {
        if (!isCameraReady()) return

        try {
            val parameters = mCamera?.parameters ?: return

            // 按照屏幕比例来选择摄像头分辨率
            val screenRatio = height.toFloat() / width.toFloat()

            Log.d(TAG, "Screen ratio: $screenRatio (${width}x${height}, orientation: $ORIENTATION)")

            val bestPreviewSize = getOptimalPreviewSizeWithRatio(parameters.supportedPreviewSizes, width, height, screenRatio)
            // With no chosen size (empty or null list), none of the parameters below are written,
            // so picture size and focus mode keep their current values.
            bestPreviewSize?.let { size ->
                Log.d(TAG, "Selected preview size: ${size.width}x${size.height}")
                
                // 预览尺寸
                parameters.setPreviewSize(size.width, size.height)
                
                // 照片格式
                parameters.pictureFormat = ImageFormat.JPEG
                parameters.jpegQuality = DEFAULT_JPEG_QUALITY
                
                // 自动对焦
                if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                } else if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }
                
                // 尝试根据相同宽高比设置照片尺寸
                val bestPictureSize = getOptimalPictureSize(parameters.supportedPictureSizes, size.width, size.height)
                bestPictureSize?.let { pictureSize ->
                    parameters.setPictureSize(pictureSize.width, pictureSize.height)
                    Log.d(TAG, "Selected picture size: ${pictureSize.width}x${pictureSize.height}")
                }
                
                // 确保使用正确的显示方向
                mCamera?.setDisplayOrientation(ORIENTATION)
                // All changes are written back in one assignment; if the camera rejects them, the
                // exception is caught below and only logged.
                mCamera?.parameters = parameters
                
                // 检查宽高比是否接近，并提供抗畸变信息
                if (isAntiDistortionEnabled) {
                    logAspectRatioInfo(size.width, size.height, width, height)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error setting best preview size: ${e.message}")
        }
    }

    /**
     * 获取最匹配宽高比的预览尺寸
     * 优先考虑宽高比接近的尺寸
     */
    private fun getOptimalPreviewSizeWithRatio(sizes: List<Camera.Size>?, width: Int, height: Int, screenRatio: Float): Camera.Size? {
        if (sizes == null || sizes.isEmpty()) return null

        // 输出所有可用的预览尺寸，便于调试
        val availableSizes = sizes.map { "${it.width}x${it.height}" }
        Log.d(TAG, "Available preview sizes: $availableSizes")

        var optimalSize: Camera.Size? = null
        var minRatioDiff = Float.MAX_VALUE
        var minPixelDiff = Float.MAX_VALUE

        // 首先尝试找到宽高比完全接近的尺寸
        for (size in sizes) {
            val cameraRatio = size.width.toFloat() / size.height.toFloat()
            val ratioDiff = abs(cameraRatio - screenRatio)
            
            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff
                minPixelDiff = (abs(size.width - width) + abs(size.height - height)).toFloat()
                optimalSize = size
            } else if (ratioDiff == minRatioDiff) {
                val pixelDiff = (abs(size.width - width) + abs(size.height - height)).toFloat()
                if (pixelDiff < minPixelDiff) {
                    minPixelDiff = pixelDiff
                    optimalSize = size
                }
            }
        }

        // 如果找到的尺寸宽高比差异太大，尝试找到更好的匹配
        if (optimalSize != null && minRatioDiff > MAX_ASPECT_RATIO_DIFF) {
            Log.d(TAG, "Large ratio difference detected ($minRatioDiff), looking for better match")
            
            // 寻找宽高比差异在可接受范围内的最大分辨率
            var bestAlternative: Camera.Size? = null
            var bestAlternativePixels = 0
            var bestAlternativeRatioDiff = Float.MAX_VALUE
            
            for (size in sizes) {
                val cameraRatio = size.width.toFloat() / size.height.toFloat()
                val ratioDiff = abs(cameraRatio - screenRatio)
                val pixelCount = size.width * size.height
                
                // 在可接受的宽高比差异范围内，选择像素数量最多的
                if (ratioDiff <= MAX_ASPECT_RATIO_DIFF && pixelCount > bestAlternativePixels) {
                    bestAlternativePixels = pixelCount
                    bestAlternativeRatioDiff = ratioDiff
                    bestAlternative = size
                }
            }
            
            if (bestAlternative != null) {
                Log.d(TAG, "Found better alternative: ${bestAlternative.width}x${bestAlternative.height} (ratio diff: $bestAlternativeRatioDiff)")
                optimalSize = bestAlternative
                minRatioDiff = bestAlternativeRatioDiff
            }
        }

        // 如果仍然没有找到合适的匹配，尝试寻找最接近的标准宽高比
        if (optimalSize == null || minRatioDiff > 0.3f) {
            Log.d(TAG, "No good ratio match found, looking for standard ratios")
            
            for (size in sizes) {
                val cameraRatio = size.width.toFloat() / size.height.toFloat()
                
                // 尝试匹配16:9宽高比
                if (abs(cameraRatio - 16f/9f) < 0.1f) {
                    Log.d(TAG, "Using 16:9 ratio: ${size.width}x${size.height}")
                    optimalSize = size
                    break
                }
            }
            
            // 如果16:9也没有，尝试4:3
            if (optimalSize == null) {
                for (size in sizes) {
                    val cameraRatio = size.width.toFloat() / size.height.toFloat()
                    
                    if (abs(cameraRatio - 4f/3f) < 0.1f) {
                        Log.d(TAG, "Using 4:3 ratio: ${size.width}x${size.height}")
                        optimalSize = size
                        break
                    }
                }
            }
        }

        // 如果仍然没有找到合适的尺寸，使用第一个可用的
        if (optimalSize == null && sizes.isNotEmpty()) {
            optimalSize = sizes[0]
            Log.d(TAG, "Using first available size: ${optimalSize.width}x${optimalSize.height}")
        }

        return optimalSize
    }

    /**
     * 获取最匹配的照片尺寸（尽量与预览尺寸宽高比一致）
     */
    private fun getOptimalPictureSize(sizes: List<Camera.Size>?, previewWidth: Int, previewHeight: Int): Camera.Size? {
        if (sizes == null || sizes.isEmpty()) return null

        val targetRatio = previewWidth.toFloat() / previewHeight.toFloat()
        var optimalSize: Camera.Size? = null
        var minRatioDiff = Float.MAX_VALUE
        var maxPixels = 0

        // Closest ratio to the preview wins, and equal differences go to the size with more
        // pixels. Example: preview 1280x720 gives 1.78; among 4000x3000 (1.33), 3840x2160 and
        // 1920x1080, the two 16:9 sizes tie and 3840x2160 wins on 8294400 pixels.
        for (size in sizes) {
            val ratio = size.width.toFloat() / size.height.toFloat()
            val ratioDiff = abs(ratio - targetRatio)
            
            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff
                maxPixels = size.width * size.height
                optimalSize = size
            } else if (ratioDiff == minRatioDiff) {
                val pixels = size.width * size.height
                if (pixels > maxPixels) {
                    maxPixels = pixels
                    optimalSize = size
                }
            }
        }

        return optimalSize
    }

    /**
     * 获取（照片/预览）（最合适/最优）的尺寸（先在宽高比容差内找高度最接近的，找不到再在全部尺寸中找高度最接近的）
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        if (sizes == null || sizes.isEmpty()) return null

        var optimalSize: Camera.Size? = null
        val minDiff = ASPECT_TOLERANCE // 容差
        val targetRatio = w.toDouble() / h.toDouble() //目标宽高比

        var minDiff2 = Double.MAX_VALUE //目标差值最小值

        // 先按宽高比找
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height.toDouble()
            if (abs(ratio - targetRatio) > minDiff) continue //不在范围内（大于容差）
            if (abs(size.height - h) < minDiff2) { //找到差值最小值
                optimalSize = size
                minDiff2 = abs(size.height - h).toDouble()
            }
        }

        // 再按尺寸找
        if (optimalSize == null) {
            minDiff2 = Double.MAX_VALUE
            for (size in sizes) {
                if (abs(size.height - h) < minDiff2) { //找到差值最小值
                    optimalSize = size
                    minDiff2 = abs(size.height - h).toDouble()
                }
            }
        }

        return optimalSize
    }

    /**
     * 记录宽高比信息，用于调试
     */
    private fun logAspectRatioInfo(cameraWidth: Int, cameraHeight: Int, surfaceWidth: Int, surfaceHeight: Int) {
        try {
            val cameraRatio = cameraWidth.toFloat() / cameraHeight.toFloat()
            val surfaceRatio = surfaceWidth.toFloat() / surfaceHeight.toFloat()
            // Both ratios are width over height with no rotation; a 1280x720 camera gives 1.78 and
            // a 1080x2160 surface gives 0.5, a difference of 1.28, which is above 0.2 and logs the
            // warning.
            val ratioDiff = abs(cameraRatio - surfaceRatio)
            
            Log.d(TAG, "Camera: ${cameraWidth}x${cameraHeight} (ratio: $cameraRatio)")
            Log.d(TAG, "Surface: ${surfaceWidth}x${surfaceHeight} (ratio: $surfaceRatio)")
            Log.d(TAG, "Ratio difference: $ratioDiff")
            
            if (ratioDiff > 0.2f) {
                Log.w(TAG, "Large aspect ratio difference detected - may cause distortion")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error logging aspect ratio info: ${e.message}")
        }
    }

    /**
     * 设置Camera的预览尺寸
     */
    fun setCameraPreviewSize(camera: Camera?) {
        if (camera == null) return
        
        try {
            val parameters = camera.parameters
            
            // 获取屏幕尺寸
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            
            // 竖屏时宽高互换
            val width = displayMetrics.heightPixels
            val height = displayMetrics.widthPixels
            
            val supportedPreviewSizes = parameters.supportedPreviewSizes
            val optimalSize = getOptimalPreviewSize(supportedPreviewSizes, width, height)
            
            optimalSize?.let {
                parameters.setPreviewSize(it.width, it.height)
                // Applies only to the camera passed in, which need not be mCamera; this view's
                // preview state and size fields are not touched.
                camera.parameters = parameters
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "Error setting camera preview size: ${e.message}")
        }
    }

    /**
     * 获取相机状态信息
     */
    fun getCameraStatus(): String {
        // Checks run in this order, so a camera flagged as not open reports the first state even
        // when mCamera is set.
        return when {
            !isOpen -> "未打开"
            mCamera == null -> "摄像头对象为空"
            !isPreviewRunning -> "预览未运行"
            else -> "正常运行"
        }
    }

    /**
     * 检查摄像头是否正在运行
     */
    fun isCameraRunning(): Boolean = isCameraReady() && isPreviewRunning

    /**
     * 调整SurfaceView布局以防止拉伸变形
     * 根据摄像头输出的宽高比动态调整SurfaceView的大小
     */
    private fun adjustSurfaceViewLayout() {
        // Works from the last surfaceChanged size, not from the view's current size after an
        // earlier adjustment.
        if (!isCameraReady() || surfaceChangedWidth <= 0 || surfaceChangedHeight <= 0) {
            return
        }

        try {
            // 获取当前预览尺寸
            val parameters = mCamera?.parameters
            val previewSize = parameters?.previewSize ?: return

            // 计算摄像头输出的宽高比
            val cameraRatio = previewSize.height.toFloat() / previewSize.width.toFloat()
            
            // 计算SurfaceView当前的宽高比
            val surfaceRatio = surfaceChangedWidth.toFloat() / surfaceChangedHeight.toFloat()
            
            // 计算需要的调整
            val ratioDiff = abs(cameraRatio - surfaceRatio)
            
            Log.d(TAG, "Adjusting layout - Camera: ${previewSize.width}x${previewSize.height} (ratio: $cameraRatio)")
            Log.d(TAG, "Surface: ${surfaceChangedWidth}x${surfaceChangedHeight} (ratio: $surfaceRatio)")
            Log.d(TAG, "Ratio difference: $ratioDiff")

            // 如果宽高比差异较小，不需要调整
            if (ratioDiff <= MAX_ASPECT_RATIO_DIFF) {
                Log.d(TAG, "No layout adjustment needed - ratio difference is acceptable")
                return
            }

            Log.d(TAG, "Adjusting layout to prevent distortion")

            // 根据摄像头比例调整SurfaceView尺寸
            val (newWidth, newHeight) = if (cameraRatio > surfaceRatio) {
                // 摄像头比例更宽，以高度为准
                val newWidth = (surfaceChangedHeight * cameraRatio).toInt()
                newWidth to surfaceChangedHeight
            } else {
                // 摄像头比例更高，以宽度为准
                val newHeight = (surfaceChangedWidth / cameraRatio).toInt()
                surfaceChangedWidth to newHeight
            }

            Log.d(TAG, "New dimensions: ${newWidth}x${newHeight}")

            // 更新SurfaceView的布局参数
            updateLayoutParams(newWidth, newHeight)
            
        } catch (e: Exception) {
            Log.e(TAG, "Error adjusting surface view layout: ${e.message}")
        }
    }

    /**
     * 更新SurfaceView的布局参数
     */
    private fun updateLayoutParams(newWidth: Int, newHeight: Int) {
        try {
            val layoutParams = this.layoutParams
            // Layout params are null until the view has been added to a parent; in that case
            // nothing changes.
            if (layoutParams != null) {
                layoutParams.width = newWidth
                layoutParams.height = newHeight
                
                // 如果是RelativeLayout，可以设置居中
                if (layoutParams is RelativeLayout.LayoutParams) {
                    // Centering makes a view larger than the surface extend equally past both
                    // edges of a RelativeLayout parent.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                
                // Assigning the params object back is what requests a new layout; changing its
                // fields alone does not.
                this.layoutParams = layoutParams
                Log.d(TAG, "Layout params updated: ${newWidth}x${newHeight}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error updating layout params: ${e.message}")
        }
    }

    /**
     * 手动触发布局调整（用于外部调用）
     */
    fun adjustSurfaceViewSize() {
        // Unlike the posted call in surfaceChanged, this runs whatever isAntiDistortionEnabled
        // says and immediately on the calling thread.
        if (!isCameraReady() || surfaceChangedWidth <= 0 || surfaceChangedHeight <= 0) return

        try {
            adjustSurfaceViewLayout()
        } catch (e: Exception) {
            Log.e(TAG, "Error adjusting surface view size: ${e.message}")
        }
    }

    /**
     * 刷新预览和布局调整
     */
    fun refreshPreviewAndLayout() {
        // Reselects and rewrites preview and picture parameters from the stored surface size,
        // then, if anti-distortion is on, posts the same layout adjustment as surfaceChanged.
        if (!isCameraReady() || surfaceChangedWidth <= 0 || surfaceChangedHeight <= 0) return

        try {
            // 重新设置预览尺寸
            getBestPreviewSize(surfaceChangedWidth, surfaceChangedHeight)

            // 异步调整布局以防止拉伸
            if (isAntiDistortionEnabled) {
                post {
                    adjustSurfaceViewLayout()
                }
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "Error refreshing preview and layout: ${e.message}")
        }
    }
}
