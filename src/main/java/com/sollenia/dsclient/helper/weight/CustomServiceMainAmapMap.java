/*
 * Shows a map, a tab strip and a vertical list: it fetches the project's coordinates, searches
 * points of interest near them by tab category, draws them as markers around a house marker with
 * three rings, and lists them in the RecyclerView. The host must call setCtx before initMapView,
 * then initLocationData, and forward onResume, onPause and onDestroy; initMapView itself calls the
 * MapView's onCreate. Results are cached per search flag in mapAdapterDataList, so going back to a
 * tab redraws from the cache without a new search. The inner MyPoiOverlay clears the whole map
 * before each redraw, so every redraw also re-adds the house marker and rings. Map touches reach
 * an optional listener as true while a gesture is down or moving and as false when it ends.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2;
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation;
import com.sollenia.dsclient.helper.utils.BuriedPointUtils;
import com.sollenia.dsclient.helper.utils.PrefsUtils;
import com.sollenia.dsclient.helper.utils.Utils;
import com.sollenia.dsclient.lib.adapter.recyclerview.AmapServiceAdapter;
import com.sollenia.dsclient.model.data.AmapRecycleviewItemBean;
import com.sollenia.dsclient.model.data.QueryProjectInfoUniteBean;
import com.sollenia.dsclient.view.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomServiceMainAmapMap extends LinearLayout {

    private String TAG = "CustomServiceMainAmapMap";

    /**
     * Never set by the constructors; setCtx must supply it before initMapView, which uses it for
     * the layout manager, and before any overlay inflates marker views.
     */
    private Context ctx;

    private MapView mapView;

    private UiSettings mapUiSetting;

    private AMap aMap;

    /**
     * Current set of POI markers; replaced on each search or tab switch, and set to null after
     * clear because a cleared overlay has lost its context.
     */
    private MyPoiOverlay poiOverlay;

    private LinearLayout customViewTab;
    private RecyclerView recyclerView;
    private AmapServiceAdapter serviceAdapter;

    private String mapViewPage = "";

    /**
     * Assigned in startSetLaLonSearch; it supplies the ring radius in addMarkerAndCircle and is
     * passed to every POI search, so it must be set before either runs.
     */
    private AmapConfig.SearchBean searchKeeperPageBean = null;

    /**
     * Mutated in place, never reassigned, so the adapter built in initMapView keeps seeing it once
     * notifyDataSetChanged is called.
     */
    private List<AmapRecycleviewItemBean> serviceAdapterDataList = new ArrayList<>();//serviceAdapter直接对应的list
    /**
     * Cache of search results keyed by the search flag of a tab title; initCache rebuilds it with
     * six empty lists.
     */
    private Map<String, List<AmapRecycleviewItemBean>> mapAdapterDataList = new HashMap<>();

    /**
     * The keyword last searched or shown; searchKeyWord skips a repeat request for it, and
     * initCache resets it to an empty string.
     */
    private String currentClickKeyWord = "";

    private boolean isEnableRecycviewClick = true;
    private boolean isEnableAmapClick = true;

    /**
     * Stays 0 until the first search result arrives, so only that result zooms the camera; no code
     * shown resets it.
     */
    private int opratorMapCount = 0;

    /**
     * Optional; every call through it is null-checked in the map touch listener.
     */
    private CustomServiceMainAmapMapInterface amapTouchListener;

    /**
     * Passes a null attribute set on to the two-argument constructor.
     */
    public CustomServiceMainAmapMap(Context context) {
        this(context, null);
    }

    /**
     * Passes the attributes and style 0 to the three-argument constructor, so XML attributes are
     * forwarded.
     */
    public CustomServiceMainAmapMap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CustomServiceMainAmapMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the parent attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.custom_service_main_amap_map_view, this);

    }

    /**
     * Finds the child views, creates the adapter and sets up the map once; because aMap is null
     * only on the first call, a repeat call leaves the map listeners unchanged.
     */
    public void initMapView() {

        mapView = findViewById(R.id.custom_view_map_layout_map_view);
        // Forwards the lifecycle create to the MapView right after it is found, before getMap is
        // called below.
        onCreate();

        recyclerView = findViewById(R.id.custom_view_recycleview);
        customViewTab = findViewById(R.id.custom_view_tab);

        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));

        // The item click callback is empty, so tapping a list row changes nothing on the map.
        serviceAdapter = new AmapServiceAdapter(serviceAdapterDataList, new AmapServiceAdapter.AmapServiceAdapterInterface() {
            @Override
            public void onClickItem(int operate, AmapRecycleviewItemBean model) {

            }
        }, "MAP_VIEW_PAGE_SERVICE");

        recyclerView.setAdapter(serviceAdapter);


        if (aMap == null) {
            aMap = mapView.getMap();
            //设置地图样式
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            mapUiSetting = aMap.getUiSettings();
            //缩放按钮隐藏
            mapUiSetting.setZoomControlsEnabled(false);
            mapUiSetting.setLogoPosition(0);// 设置logo位置
            // The negative bottom margin moves the logo down by 100 pixels from its usual place.
            mapUiSetting.setLogoBottomMargin(-100);

            // Read only here, so setEnableAmapClick must be called before initMapView to change
            // whether marker clicks are handled.
            if (isEnableAmapClick()) {
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // addToMap stores each marker's PoiItem with setObject; markers without
                        // one, such as the house marker, are ignored here.
                        if (marker.getObject() instanceof PoiItem) {
                            //获取的marker实际对应的是我们传入的PoiItem
                            PoiItem poiItem = (PoiItem) marker.getObject();

                            if (poiOverlay != null) {
                                //更新图标
                                poiOverlay.setAmapCLickUpdateIconAndTitle(poiItem.getTitle(), poiItem.getSnippet(), currentClickKeyWord);
                            }

                        }

                        // Returning false leaves the map's default marker handling in place after
                        // the icon swap.
                        return false;
                    }
                });
            }

            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    // DOWN and MOVE report true and UP and CANCEL report false, so the listener
                    // sees true for the whole gesture; other actions report nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        if (getAmapTouchListener() != null) {
                            getAmapTouchListener().onInterceptTouchEvent(false);
                            getAmapTouchListener().onTouchEvent(false);
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (getAmapTouchListener() != null) {
                            getAmapTouchListener().onInterceptTouchEvent(true);
                            getAmapTouchListener().onTouchEvent(true);
                        }

                    }
                }
            });
        }


    }


    /**
     * Resets every piece of per-location state: a new cache with six empty lists, an emptied
     * adapter list and a blank current keyword, so the next first-tab search is not skipped as a
     * repeat.
     */
    private void initCache() {
        if (this.mapAdapterDataList != null && this.mapAdapterDataList.size() > 0) {
            this.mapAdapterDataList.clear();
            this.mapAdapterDataList = null;
        }
        this.mapAdapterDataList = new HashMap<>();
        // Each tab title is mapped to its search flag by AmapConfig, and the same mapping is used
        // on every cache read and write.
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("学校"), new ArrayList<>());
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("医院"), new ArrayList<>());
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("公园"), new ArrayList<>());
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("公交"), new ArrayList<>());
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("购物"), new ArrayList<>());
        this.mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("银行"), new ArrayList<>());

        this.serviceAdapterDataList.clear();
        if (serviceAdapter != null) {
            serviceAdapter.notifyDataSetChanged();
        }
        this.currentClickKeyWord = "";
    }

    /**
     * Entry point after initMapView: clears the caches, asks the server for the project's
     * coordinates, and starts the tabs and the first search in the success and failure callbacks
     * alike.
     */
    public void initLocationData() {
        initCache();

        HashMap<String, Object> paramsMap = new HashMap<>();

        // Uses the stored project_id, or PROJECT_DEFAULT_ID when that is empty.
        if (PrefsUtils.getInstance().getString("project_id", "").isEmpty())
            paramsMap.put("projectId", PrefsUtils.getInstance().getString("PROJECT_DEFAULT_ID", ""));
        else
            paramsMap.put("projectId", PrefsUtils.getInstance().getString("project_id", ""));

        OtherHttpServiceEncapsulation.doQueryProjectEncapsulation(paramsMap, new OnDataResultListener2<QueryProjectInfoUniteBean>() {
            @Override
            public void onSuccess(QueryProjectInfoUniteBean model, int currentCode) {

                // Both coordinates must be non-empty strings; Double.valueOf then parses them and
                // throws NumberFormatException on text that is not numeric.
                if (model != null && !TextUtils.isEmpty2(model.getLatitude()) && !TextUtils.isEmpty2(model.getLongitude())) {
                    LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(model.getLatitude()), Double.valueOf(model.getLongitude()));
                    AmapConfig.getInstance().setLatLonPoint(latLonPoint);
                    AmapConfig.getInstance().setLatLonPointTitle(PrefsUtils.getInstance().getString("community_name", "示例小区"));
                    LogUtils.i(TAG, "取到经纬度：" + model.getLatitude() + "," + model.getLongitude());
                } else {
                    // Fallback point read from stored latitude and longitude floats, with a fixed
                    // title for the house marker.
                    LatLonPoint latLonPoint = new LatLonPoint(PrefsUtils.getInstance().getFloat("latitude"), PrefsUtils.getInstance().getFloat("longitude"));
                    AmapConfig.getInstance().setLatLonPoint(latLonPoint);
                    AmapConfig.getInstance().setLatLonPointTitle("样例家园");
                }

                startSetLaLonSearch();
            }

            @Override
            public void onFail(String msg, Integer currentCode) {
                // On failure no new point is stored, so the search uses whatever point AmapConfig
                // already holds.
                startSetLaLonSearch();
            }


        });
    }

    /**
     * Rebuilds the tab strip as one tab view wired to the click logic, then searches the first tab
     * title from AmapConfig.
     */
    private void startSetLaLonSearch() {
        customViewTab.removeAllViews();
        {
            // Read again each time, so the radius and paging follow whatever AmapConfig holds when
            // the tabs are rebuilt.
            searchKeeperPageBean = AmapConfig.getInstance().getSearchKeeperPageBean();//初始化用户的选择
            //设置tab
            {
                CustomAmapTabItemViewServiceMainPage item = new CustomAmapTabItemViewServiceMainPage(ctx);
                item.setListener(new CustomAmapTabItemViewServiceMainPage.CustomAmapTabItemViewServiceMainPageInterface() {
                    @Override
                    public void clickTab(String selectTitle) {
                        // A cache hit redraws the overlay from stored results without a network
                        // search; a miss or an empty list falls through to searchKeyWord.
                        List<AmapRecycleviewItemBean> list = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(selectTitle));
                        if (list != null && list.size() > 0) {
                            serviceAdapterDataList.clear();
                            serviceAdapterDataList.addAll(list);
                            setTabsData(selectTitle);

                            //地图操作:清除原有
                            currentClickKeyWord = selectTitle;
                            if (poiOverlay != null) {
                                // Clearing the overlay empties the whole map, which is why the
                                // house marker and rings are added again below.
                                poiOverlay.clear();
                                poiOverlay = null;
                            }

                            List<PoiItem> amapPoiItems = new ArrayList<>();
                            for (int i = 0; i < serviceAdapterDataList.size(); i++) {
                                // Markers are rebuilt from the PoiItem held by each cached list
                                // row, in the same order as the list.
                                amapPoiItems.add(serviceAdapterDataList.get(i).getPoiItem());
                            }

                            poiOverlay = new MyPoiOverlay(aMap, amapPoiItems, ctx, selectTitle);
                            poiOverlay.addToMap();

                            // Draws the house marker and rings last, after the POI markers.
                            addMarkerAndCircle(AmapConfig.getInstance().getLatLonPoint());
                            LogUtils.i(TAG, "从缓存中获取：" + selectTitle + ",serviceAdapterDataList=" + serviceAdapterDataList.size());

                        } else {
                            searchKeyWord(selectTitle);
                        }

                        // Tracking events are sent only when the stored page flag equals
                        // "service"; titles that match none of the six branches send nothing.
                        if (PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index").equals("service")) {
                            if (selectTitle.equals("学校")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_SCHOOL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            } else if (selectTitle.equals("医院")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_HOSPITAL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            } else if (selectTitle.equals("公园")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_PARK(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            } else if (selectTitle.equals("公交")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_BUS(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            } else if (selectTitle.equals("购物")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_MALL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            } else if (selectTitle.equals("银行")) {
                                BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getSERVICE_MAP_BANK(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                            }
                        }
                    }
                });
                // Opens with the school tab selected.
                item.showLine("学校");
                customViewTab.addView(item);
                //将view围场，让它撑满全屏
                item.setMarginLeftAndRightFromService(-Utils.INSTANCE.dip2px(ctx, 14f), -Utils.INSTANCE.dip2px(ctx, 14f));
            }//设置tab--结束

            List<String> tabList = AmapConfig.getInstance().getTabList();//获得Tab的文字

            // With a null or empty tab list no search runs and the map stays without POI markers.
            if (tabList != null && !tabList.isEmpty()) {
                searchKeyWord(tabList.get(0));
            }

        }
    }


    /**
     * 获取附近的物业设施--开始
     */
    public void searchKeyWord(String keyWord) {
        // A request for the keyword that is already current does nothing. initCache resets
        // currentClickKeyWord, so after a reload the first tab is searched again.
        if (Objects.equals(currentClickKeyWord, keyWord)) {
            // The return happens before latLonPoint is read, so a repeat request costs no search.
            return;
        }
        currentClickKeyWord = keyWord;
        // Must be non-null here, since its coordinates are logged and sent to the search.
        LatLonPoint latLonPoint = AmapConfig.getInstance().getLatLonPoint();
        LogUtils.i(TAG, "搜素经纬度：" + latLonPoint.getLatitude() + "," + latLonPoint.getLongitude());

        // Looked up in AmapConfig's category map by tab title; a title missing from that map gives
        // a null category.
        String category = AmapConfig.getInstance().getTabListCategory().get(keyWord);

        // The callback runs later; its keyWord parameter shadows this method's, and it replaces
        // the overlay, adds the house marker and rings, and fills the cache and the list.
        AmapPoiSearchUtils.getInstance().search("", category, "", latLonPoint, searchKeeperPageBean, new AmapPoiSearchUtils.AmapPoiSearchUtilsInterface() {
            @Override
            public void searchResult(String goalPage, String keyWord, ArrayList<PoiItem> poiItemArrayList) {
                // Clearing the previous overlay clears the whole map, including the old house
                // marker and rings.
                if (poiOverlay != null) {
                    poiOverlay.clear();
                    poiOverlay = null;
                }

                poiOverlay = new MyPoiOverlay(aMap, poiItemArrayList, ctx, keyWord);
                poiOverlay.addToMap();
                // 仅首次搜索时移动并缩放镜头
                if (opratorMapCount == 0) {
                    // Animates to zoom level 13 centred on the search point; later results keep
                    // the camera where the user left it.
                    poiOverlay.zoomToSpan(latLonPoint);
                    opratorMapCount++;
                }

                addMarkerAndCircle(latLonPoint);

                LogUtils.i(TAG, keyWord);
                // Wraps each PoiItem in a list row bean; a null result leaves this list empty.
                List<AmapRecycleviewItemBean> amapRecycleviewItemBeans1 = new ArrayList<>();
                if (poiItemArrayList != null) {
                    for (int i = 0; i < poiItemArrayList.size(); i++) {
                        AmapRecycleviewItemBean bean = new AmapRecycleviewItemBean();
                        bean.setPoiItem(poiItemArrayList.get(i));
                        amapRecycleviewItemBeans1.add(bean);

                    }
                } else {
                    LogUtils.i(TAG, "搜索为空");
                }
                serviceAdapterDataList.clear();
                List<AmapRecycleviewItemBean> cacheList = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(keyWord));
                // The cache is written only when the flag has no list or an empty one; otherwise
                // the adapter list stays empty after the clear above and the cached list is left
                // unchanged.
                if (cacheList == null || cacheList.size() == 0) {
                    List<AmapRecycleviewItemBean> cacheList1 = new ArrayList<>();
                    cacheList1.addAll(amapRecycleviewItemBeans1);
                    mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(keyWord), cacheList1);
                    serviceAdapterDataList.addAll(cacheList1);
                }
                // Unlike the cached path, which passes the tab title, this passes the search flag
                // as the adapter's keyword.
                setTabsData(AmapConfig.getInstance().getSearchFlag(keyWord));
            }
        });
    }


    /**
     * Gives the adapter its keyword, then redraws the list from serviceAdapterDataList.
     */
    private void setTabsData(String keyWord) {
        serviceAdapter.setKeyWord(keyWord);
        serviceAdapter.notifyDataSetChanged();

    }

    /**
     * 获取附近的物业设施--结束
     */


    private void addMarkerAndCircle(LatLonPoint latLonPoint) {
        //显示marker
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(getBitmapDescriptorCoverView3(AmapConfig.getInstance().getLatLonPointTitle(), R.mipmap.amap_point_default_house))
                .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));

        //显示范围
        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchKeeperPageBean.getDistance() / 3 * 3)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#2000A862"))
                .strokeWidth(5));

        // addMarkerAndCircle draws the house marker centred on the point (anchor 0.5, 0.5), then
        // three rings at the full, two-thirds and one-third search distance, largest first, so the
        // smaller ones are drawn on top; with a distance of 3000 the radii are 3000, 2000 and
        // 1000, all filled in the same colour with decreasing alpha.
        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchKeeperPageBean.getDistance() / 3 * 2)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#1500A862"))
                .strokeWidth(5));

        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchKeeperPageBean.getDistance() / 3)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#1000A862"))
                .strokeWidth(5));
    }

    /**
     * Inflates the cover layout, sets its title and image, and renders the view into a marker icon
     * with fromView; this outer version takes a drawable id.
     */
    private BitmapDescriptor getBitmapDescriptorCoverView3(String title, int drawable) {
        View view = View.inflate(ctx, R.layout.custom_service_main_amap_map_tab_cover_view, null);
        TextView tv = view.findViewById(R.id.map_view_cover_title);
        ImageView iv = view.findViewById(R.id.map_view_cover_image);
        tv.setText(title);
        iv.setImageResource(drawable);
        return BitmapDescriptorFactory.fromView(view);
    }


    /**
     * Owns the POI markers of one search or tab; each marker carries its PoiItem so clicks can
     * find it, and icons are chosen from the search flag of its keyword.
     */
    private class MyPoiOverlay {

        private AMap mamap;
        private List<PoiItem> mPois;
        /**
         * Markers in the same order as mPois, so index i in both refers to the same point.
         */
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
        private Context mContext;
        /**
         * Tab title used to pick the unselected icon for every marker in this overlay.
         */
        private String keyWord;

        public MyPoiOverlay(AMap amap, List<PoiItem> pois, Context ctx, String keyWord) {
            super();
            mamap = amap;
            mPois = pois;
            mContext = ctx;
            this.keyWord = keyWord;

        }

        /**
         * Clears the whole AMap, not only this overlay's markers, and drops the context, so the
         * overlay must not be used again afterwards.
         */
        public void clear() {
            mPoiMarks.clear();
            mPois = null;
            mamap.clear();
            mContext = null;

        }

        /**
         * Adds one marker per POI in list order and attaches the PoiItem as the marker object; a
         * null list adds nothing.
         */
        public void addToMap() {
            if (mPois != null) {
                int size = mPois.size();
                for (int i = 0; i < size; i++) {
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    PoiItem item = mPois.get(i);
                    marker.setObject(item);
                    mPoiMarks.add(marker);
                }
            }
        }

        /**
         * Fits the camera to the first POI only, with 14 pixels of padding; an empty list or null
         * map leaves the camera as it is.
         */
        public void zoomToSpan() {
            if (mPois == null || mPois.size() <= 0) {
                return;
            }
            if (mamap == null) {
                return;
            }

            LatLngBounds bounds = getLatLngBoundOne();
            mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14));
        }

        /**
         * 移动镜头到当前的视角。
         */
        public void zoomToSpan(PoiItem poiItem) {
            if (poiItem == null) {
                return;
            }

            // Bounds built from a single point have no extent, so the camera centres on that POI.
            LatLngBounds.Builder b = LatLngBounds.builder();
            b.include(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            LatLngBounds bounds = b.build();
            mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14));
        }

        public void zoomToSpan(LatLonPoint latLonPoint) {
            if (latLonPoint == null) {
                return;
            }
            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
            // Animates instead of jumping, to a fixed zoom of 13 centred on the point.
            mamap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        }


        /**
         * Reads element 0 only, so callers must first make sure mPois is non-empty, as
         * zoomToSpan() does.
         */
        private LatLngBounds getLatLngBoundOne() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            b.include(new LatLng(mPois.get(0).getLatLonPoint().getLatitude(), mPois.get(0).getLatLonPoint().getLongitude()));
            return b.build();
        }

        /**
         * Includes every POI's position; the width of the bounds follows how far apart the points
         * lie.
         */
        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            if (mPois != null) {
                int size = mPois.size();
                for (int i = 0; i < size; i++) {
                    b.include(new LatLng(mPois.get(i).getLatLonPoint().getLatitude(), mPois.get(i).getLatLonPoint().getLongitude()));
                }
            }
            return b.build();
        }


        /**
         * Builds a marker with the default drawable as icon and the POI's title and snippet for
         * the info window.
         */
        private MarkerOptions getMarkerOptions2(int index) {
            PoiItem poiItem = mPois.get(index);
            return new MarkerOptions()
                    .position(
                            new LatLng(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude()))
                    .icon(
                            BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory
                                            .decodeResource(getResources(),
                                                    R.drawable.poi_marker_default)))
                    .title(getTitle(index)).snippet(getSnippet(index));
        }

        /**
         * The icon is the unselected, untitled view chosen by this overlay's keyword.
         */
        private MarkerOptions getMarkerOptions(int index) {
            PoiItem poiItem = mPois.get(index);

            return new MarkerOptions()
                    .position(
                            new LatLng(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude()))
                    .icon(getBitmapDescriptorCoverView2());
        }

        /**
         * Resets every marker to the unselected icon, then gives the matching one the titled,
         * selected icon chosen from the keyword passed in.
         */
        public void setAmapCLickUpdateIconAndTitle(String title, String snippet, String keyWord) {
            int index = -1;
            for (int i = 0; i < mPoiMarks.size(); i++) {

                Object obj = mPoiMarks.get(i).getObject();
                if (obj instanceof PoiItem) {
                    PoiItem poiItem = (PoiItem) obj;
                    // A marker matches when its POI's title plus snippet equals the clicked title
                    // plus snippet; with duplicates the last match wins.
                    if ((poiItem.getTitle() + poiItem.getSnippet()).equals(title + snippet)) {
                        index = i;
                    }
                }

                // Runs for every marker, matched or not, so only one selected icon remains after
                // the loop.
                mPoiMarks.get(i).setIcon(getBitmapDescriptorCoverView2());
            }
            if (index != -1) {
                // When no marker matched, every marker keeps the unselected icon.
                mPoiMarks.get(index).setIcon(getBitmapDescriptorCoverView3(title, keyWord));

            }
        }

        /**
         * Builds the unselected icon: the title is hidden and the image depends on the search flag
         * of this overlay's keyword.
         */
        private BitmapDescriptor getBitmapDescriptorCoverView2() {
            View view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView tv = view.findViewById(R.id.map_view_cover_title);
            tv.setVisibility(View.GONE);
            ImageView iv = view.findViewById(R.id.map_view_cover_image);

            String fflag = AmapConfig.getInstance().getSearchFlag(this.keyWord);

            // Each of six flag values picks its own unselected image; any other flag keeps the
            // layout's default image.
            if (fflag.equals("141200")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_school);
            } else if (fflag.equals("090100")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_hospital);
            } else if (fflag.equals("110100")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_park);
            } else if (fflag.equals("150700")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_bus);
            } else if (fflag.equals("060000")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_shop);
            } else if (fflag.equals("160100")) {
                iv.setImageResource(R.mipmap.amap_point_select_no_hesuan);
            }

            return BitmapDescriptorFactory.fromView(view);
        }

        /**
         * Builds the selected icon: the title is shown and the image depends on the search flag of
         * the keyword passed in, not this overlay's own.
         */
        private BitmapDescriptor getBitmapDescriptorCoverView3(String title, String keyWord) {
            View view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView tv = view.findViewById(R.id.map_view_cover_title);
            ImageView iv = view.findViewById(R.id.map_view_cover_image);

            tv.setText(title);
            String fflag = AmapConfig.getInstance().getSearchFlag(keyWord);

            // The same six flag values as the unselected icon, each mapped to its selected image;
            // other flags keep the default image.
            if (fflag.equals("141200")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_school);
            } else if (fflag.equals("090100")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_hospital);
            } else if (fflag.equals("110100")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_park);
            } else if (fflag.equals("150700")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_bus);
            } else if (fflag.equals("060000")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_shop);
            } else if (fflag.equals("160100")) {
                iv.setImageResource(R.mipmap.amap_point_select_yes_hesuan);
            }
            return BitmapDescriptorFactory.fromView(view);
        }

        /**
         * Renders only the POI's title at the given index on the cover layout.
         */
        private BitmapDescriptor getBitmapDescriptorCoverView(int index, PoiItem poiItem) {
            View view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView tv = view.findViewById(R.id.map_view_cover_title);

            tv.setText(getTitle(index));

            return BitmapDescriptorFactory.fromView(view);
        }

        /**
         * Index must be within mPois; an out-of-range index throws from List.get.
         */
        protected String getTitle(int index) {
            return mPois.get(index).getTitle();
        }

        protected String getSnippet(int index) {
            return mPois.get(index).getSnippet();
        }

    }

    /**
     * Must be called before initMapView; the view does not keep the context passed to its
     * constructors.
     */
    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public String getMapViewPage() {
        return mapViewPage;
    }

    public void setMapViewPage(String mapViewPage) {
        this.mapViewPage = mapViewPage;
    }


    public CustomServiceMainAmapMapInterface getAmapTouchListener() {
        return amapTouchListener;
    }

    public void setAmapTouchListener(CustomServiceMainAmapMapInterface amapTouchListener) {
        this.amapTouchListener = amapTouchListener;
    }

    /**
     * Both callbacks always receive the same value from the map touch listener, true during DOWN
     * or MOVE and false on UP or CANCEL.
     */
    public interface CustomServiceMainAmapMapInterface {
        void onInterceptTouchEvent(boolean isIntercept);

        void onTouchEvent(boolean isTouch);
    }

    public boolean isEnableRecycviewClick() {
        return isEnableRecycviewClick;
    }

    public void setEnableRecycviewClick(boolean enableRecycviewClick) {
        isEnableRecycviewClick = enableRecycviewClick;
    }

    public boolean isEnableAmapClick() {
        return isEnableAmapClick;
    }

    /**
     * Only takes effect when set before initMapView, because the marker click listener is
     * registered there.
     */
    public void setEnableAmapClick(boolean enableAmapClick) {
        isEnableAmapClick = enableAmapClick;
    }

    /**
     * 设置当前定位地点
     */
    public void setCurrentLocation() {
        // Has an effect only after initMapView has created aMap.
        if (aMap != null)
            aMap.setMyLocationEnabled(true);  //设置为true表示展示定位层并可触发定位
    }

    /**
     * 下面方法可以控制地图的生命周期
     */

    public void onCreate() {
        // Passes a null bundle, so no saved map state is restored.
        if (mapView != null) {
            mapView.onCreate(null);
        }
    }

    /**
     * 对应地图生命周期 onDestroy()
     */
    public void onDestroy() {
        // Needs initMapView to have run, since customViewTab is used without a null check; this
        // clears views, lists and map before destroying the MapView.
        customViewTab.removeAllViews();
        serviceAdapterDataList.clear();
        mapAdapterDataList.clear();


        if (poiOverlay != null) {
            poiOverlay.clear();
            poiOverlay = null;
        }

        if (aMap != null) {
            aMap.clear();
        }

        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * 对应地图生命周期 onResume()
     */
    public void onResume() {
        // The host must forward its own onResume here for the MapView to resume drawing.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 对应地图生命周期 onPause()
     */
    public void onPause() {
        // The host must forward its own onPause here to pause the MapView.
        if (mapView != null) {
            mapView.onPause();
        }
    }

}
