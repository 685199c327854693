/*
 * Shows a map of places near a community point beside a list of the same places, and keeps the two
 * views in step. initLocationData resets a per-category cache and asks the server for the
 * project's coordinates. startSetLaLonSearch then builds the tab bar and searches the first tab.
 * Each search result is merged into mapAdapterDataList under the key AmapConfig.getSearchFlag
 * gives for the keyword, copied into serviceAdapterDataList for the list, and drawn by a fresh
 * MyPoiOverlay plus a center marker and three rings. Picking a row or a marker highlights the same
 * place in the other view and reports it to the host listener. The host must call setCtx, then
 * initMapView, then initLocationData, and forward its lifecycle to onResume, onPause and
 * onDestroy.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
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
import com.sollenia.dsclient.lib.adapter.recyclerview.AmapServiceAdapter;
import com.sollenia.dsclient.model.data.AmapDetailesRecycleviewTabBean;
import com.sollenia.dsclient.model.data.AmapRecycleviewItemBean;
import com.sollenia.dsclient.model.data.QueryProjectInfoUniteBean;
import com.sollenia.dsclient.view.util.TextUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructors only inflate the layout. The map, list, tab bar and refresh layout stay unbound
 * until initMapView looks them up.
 */
public class CustomServiceMainDetailesAmapMap extends RelativeLayout {

    private String TAG = CustomServiceMainDetailesAmapMap.class.getSimpleName();
    private MapView mapView;
    /**
     * Stays null until initMapView. The null check there means the map setup and its marker and
     * touch listeners are installed only on the first call.
     */
    private AMap aMap;
    private UiSettings mapUiSetting;
    private LinearLayout customViewTab;
    private RecyclerView recyclerView;
    /**
     * Set by setCtx, not by the constructors. The layout manager, refresh header, every
     * MyPoiOverlay and the center icon inflation all use it, so setCtx has to run first.
     */
    private Context ctx;
    /**
     * Markers for the list currently shown. It is cleared and replaced on every search result and
     * every cached tab switch.
     */
    private MyPoiOverlay poiOverlay;
    private String mapViewPage = "";
    /**
     * Read through isShow(). It is set once, when the map is first obtained.
     */
    private boolean isShow = false;//地图是否显示
    /**
     * This same list instance backs serviceAdapter, so it is cleared and refilled in place, never
     * reassigned. Its order matches the overlay's markers, which lets a row index and a marker
     * index name the same place.
     */
    private List<AmapRecycleviewItemBean> serviceAdapterDataList = new ArrayList<>();
    private AmapServiceAdapter serviceAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Per-category cache keyed by AmapConfig.getSearchFlag(keyword). Each bean holds the loaded
     * items, the paging bean, whether more pages are expected, a refresh flag and the last
     * selected row, with -1 meaning none.
     */
    private Map<String, AmapDetailesRecycleviewTabBean> mapAdapterDataList = new HashMap<>();
    private CustomServiceMainDetailesAmapMapInterface amapTouchListener;
    /**
     * Keyword of the category on screen. searchKeyWord overwrites it. Paging, selection saving and
     * the repeat-click check on tabs all use it to find their cache entry.
     */
    private String currentClickKeyWord = "";
    private int opratorMapCount = 0;

    public CustomServiceMainDetailesAmapMap(Context context) {
        this(context, null);
    }

    public CustomServiceMainDetailesAmapMap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomServiceMainDetailesAmapMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_service_main_detailes_amap_map_view, this);
    }

    /**
     * Binds the child views, starts the map view, builds the list adapter, on first call
     * configures the map and its listeners, and finally sets up pull-to-refresh. ctx must already
     * be set.
     */
    public void initMapView() {
        mapView = (MapView) findViewById(R.id.custom_service_detaile__map_view);
        // The map view gets its onCreate here, before getMap is called further down.
        onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.custom_service_detaile_recycleview);
        customViewTab = (LinearLayout) findViewById(R.id.custom_service_detaile_tab);
        //设置recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        // Row tap: only the tapped row is marked selected. Its place goes to the host, its index
        // is saved in the current cache entry, and its marker is highlighted.
        AmapServiceAdapter.AmapServiceAdapterInterface listener2 = new AmapServiceAdapter.AmapServiceAdapterInterface() {
            @Override
            public void onClickItem(int index, AmapRecycleviewItemBean bean) {
                for (int i = 0; i < serviceAdapterDataList.size(); i++) {
                    AmapRecycleviewItemBean bean1 = serviceAdapterDataList.get(i);
                    if (index == i) {
                        serviceAdapterDataList.get(i).setSelect(true);
                        PoiItem item = serviceAdapterDataList.get(i).getPoiItem();
                        setOutActivityNaviPoint(item);
                        setRecyclerViewPositionIndex(i);
                        if (poiOverlay != null) {
                            // Passing false also animates the camera to this place at zoom 13.
                            poiOverlay.setAmapCLickUpdateIconAndTitle(item, false, currentClickKeyWord);
                        }
                    } else {
                        serviceAdapterDataList.get(i).setSelect(false);
                    }
                    serviceAdapter.notifyDataSetChanged();
                }
            }
        };
        serviceAdapter = new AmapServiceAdapter(serviceAdapterDataList, listener2, "MAP_VIEW_PAGE_SERVICE_DETAILES");
        recyclerView.setAdapter(serviceAdapter);
        if (aMap == null) {
            isShow = true;
            aMap = mapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            mapUiSetting = aMap.getUiSettings();
            mapUiSetting.setZoomControlsEnabled(false);//不显示缩放按钮
            mapUiSetting.setLogoPosition(0);//设置地图logo显示在左下方边框中间位置。
            mapUiSetting.setLogoBottomMargin(-100);//高德地图去水印
            //标记点击事件
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker.getObject() instanceof PoiItem) {
                        PoiItem poiItem2 = (PoiItem) marker.getObject();
                        String description = poiItem2.getTitle() + poiItem2.getSnippet();
                        for (int i = 0; i < serviceAdapterDataList.size(); i++) {
                            PoiItem poiItem = serviceAdapterDataList.get(i).getPoiItem();
                            if ((poiItem.getTitle() + poiItem.getSnippet()).equals(description)) {
                                serviceAdapterDataList.get(i).setSelect(true);
                                recyclerView.scrollToPosition(i);
                                setOutActivityNaviPoint(poiItem);
                                setRecyclerViewPositionIndex(i);
                            } else {
                                serviceAdapterDataList.get(i).setSelect(false);
                            }
                        }
                        serviceAdapter.notifyDataSetChanged();
                        if (poiOverlay != null) {
                            // true keeps the camera where the user tapped instead of animating to
                            // the place.
                            poiOverlay.setAmapCLickUpdateIconAndTitle(poiItem2, true, currentClickKeyWord);
                        }
                    }
                    // Returning false leaves the map's default handling of the tap in place.
                    return false;
                }
            });
            // DOWN and MOVE send true to both host callbacks, and UP and CANCEL send false. Any
            // other action code, such as a second pointer going down, sends nothing.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    if (event.getAction() == event.ACTION_UP || event.getAction() == event.ACTION_CANCEL) {
                        if (getAmapTouchListener() != null) {
                            getAmapTouchListener().onInterceptTouchEvent(false);
                            getAmapTouchListener().onTouchEvent(false);
                        }
                    } else if (event.getAction() == event.ACTION_MOVE || event.getAction() == event.ACTION_DOWN) {
                        if (getAmapTouchListener() != null) {
                            getAmapTouchListener().onInterceptTouchEvent(true);
                            getAmapTouchListener().onTouchEvent(true);
                        }
                    }
                }
            });
        }
        //初始化刷新UI
        initSmartRefreshLayout();
    }

    //初始化刷新UI
    public void initSmartRefreshLayout() {
        // Both directions reload the current category. Refresh restarts paging, and load-more asks
        // for the next page of the same cache entry.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.custom_service_detaile_refresh_layout);
        RefreshHeader header = new CustomRefreshHeader(ctx);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtils.e(TAG, "refreshLayout onLoadMore");
                // With no cache entry a default bean is used unchanged, so its page is not
                // incremented. With one, the page goes up by one, e.g. 2 becomes 3.
                AmapDetailesRecycleviewTabBean bean = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord));
                if (bean == null) {
                    bean = getDefaultDataBean();
                } else {
                    //页数+1
                    AmapConfig.SearchBean searchBean = bean.getSearchBean();
                    searchBean.setPageNumber(searchBean.getPageNumber() + 1);
                    bean.setSearchBean(searchBean);
                }
                // Only requests when the entry still expects more data. searchKeyWord with
                // isRefresh false then appends the page to the cached list.
                if (bean.isSearchGaoDeHasData()) {
                    mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord), bean);
                    searchKeyWord(currentClickKeyWord, false, bean.getSearchBean());
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogUtils.e(TAG, "refreshLayout onRefresh");
                // An existing entry is reset to page 1, more data expected, refresh mode and no
                // saved row. The result then replaces the cached list instead of extending it.
                AmapDetailesRecycleviewTabBean bean = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord));
                if (bean == null) {
                    bean = getDefaultDataBean();
                } else {
                    //页数=1
                    AmapConfig.SearchBean searchBean = bean.getSearchBean();
                    searchBean.setPageNumber(1);
                    bean.setSearchBean(searchBean);
                    bean.setSearchGaoDeHasData(true);
                    bean.setRefresh(true);
                    bean.setRecycviewPositionIndex(-1);
                }
                // Load-more is re-enabled here because an empty search result turns it off.
                refreshLayout.setEnableLoadMore(bean.isSearchGaoDeHasData());
                mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord), bean);
                searchKeyWord(currentClickKeyWord, true, bean.getSearchBean());
            }
        });
    }

    //初始化缓存
    private void initCache() {
        // Replaces the cache with six fresh entries, one per keyword, each with an empty item
        // list, and empties the shown list. The empty lists make the first tab click on each
        // category fetch from the network.
        if (mapAdapterDataList != null && mapAdapterDataList.size() > 0) {
            mapAdapterDataList.clear();
            mapAdapterDataList = null;
        }
        mapAdapterDataList = new HashMap<>();
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("学校"), getDefaultDataBean());
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("医院"), getDefaultDataBean());
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("公园"), getDefaultDataBean());
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("公交"), getDefaultDataBean());
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("购物"), getDefaultDataBean());
        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("银行"), getDefaultDataBean());
        serviceAdapterDataList.clear();
    }

    /**
     * Starting state for a category: refresh mode, more data expected, the paging bean from
     * AmapConfig.getSearchDetailesPageBean, and an empty item list.
     */
    private AmapDetailesRecycleviewTabBean getDefaultDataBean() {
        AmapDetailesRecycleviewTabBean tabBean2 = new AmapDetailesRecycleviewTabBean();
        tabBean2.setRefresh(true);
        tabBean2.setSearchGaoDeHasData(true);
        tabBean2.setSearchBean(AmapConfig.getInstance().getSearchDetailesPageBean());
        tabBean2.setDataList(new ArrayList<>());
        return tabBean2;
    }

    /*************************************位置信息接口 开始*****************************************/
    //获取当前小区位置信息
    public void initLocationData() {
        //清除缓存
        initCache();
        // Looks up the project id stored in preferences under project_id. AmapConfig's point is
        // replaced only when both latitude and longitude come back non-empty; otherwise the point
        // it already holds is used.
        HashMap<String, Object> map = new HashMap<>();
        String projectId = PrefsUtils.getInstance().getString("project_id", "");
        map.put("projectId", projectId);
        OtherHttpServiceEncapsulation.doQueryProjectEncapsulation(map, new OnDataResultListener2<QueryProjectInfoUniteBean>() {
            @Override
            public void onSuccess(QueryProjectInfoUniteBean data, int totalCount) {
                if (data != null) {
                    if (!TextUtils.isEmpty2(data.getLatitude()) && !TextUtils.isEmpty2(data.getLongitude())) {
                        // LatLonPoint takes latitude first, then longitude.
                        LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
                        AmapConfig.getInstance().setLatLonPoint(latLonPoint);
                        // The community title shown on the center marker comes from preferences,
                        // with a fixed fallback when none is stored.
                        String title = PrefsUtils.getInstance().getString("community_name", "示例社区");
                        AmapConfig.getInstance().setLatLonPointTitle(title);
                        LogUtils.i(TAG, "取到经纬度：" + data.getLatitude() + "," + data.getLongitude());
                    }
                }
                // The search starts whether or not coordinates came back, including when the body
                // is null.
                startSetLaLonSearch();
            }

            @Override
            public void onFail(String msg, Integer status) {
                //获取经纬度失败，就默认老坐标
                startSetLaLonSearch();
            }
        });
    }
    /*************************************位置信息接口 结束*****************************************/

    //设置外部activity显示定位点（点击地图搜索标记或者点击recycleview）
    private void setOutActivityNaviPoint(PoiItem item) {
        // Without a host listener nothing happens. Otherwise the host gets the place's title and a
        // LatLng built from its LatLonPoint.
        if (getAmapTouchListener() != null) {
            String title = item.getTitle();
            double latitude = item.getLatLonPoint().getLatitude();
            double longitude = item.getLatLonPoint().getLongitude();
            LatLng point = new LatLng(latitude, longitude);
            LogUtils.i(TAG, "setOutActivityNaviPoint latitude=" + latitude + ",longitude=" + longitude);
            getAmapTouchListener().setAmapPoint(title, point);
        }
    }

    //设置外部activity显示定位点（设置中心点）
    private void setOutActivityNaviPointCenter(LatLng point, String title) {
        // Same hand-off as setOutActivityNaviPoint, but for a point that is already a LatLng, used
        // for the community center.
        if (getAmapTouchListener() != null) {
            double latitude = point.latitude;
            double longitude = point.longitude;
            LogUtils.i(TAG, "setOutActivityNaviPointCenter title=" + title + ",latitude=" + latitude + ",longitude=" + longitude);
            getAmapTouchListener().setAmapPoint(title, point);
        }
    }

    //设置recycleview的当前位置
    private void setRecyclerViewPositionIndex(int index) {
        // -1 is the no-selection value and is never stored here. The put writes the same bean back
        // under the same key.
        AmapDetailesRecycleviewTabBean tabBean = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord));
        if (tabBean != null && index != -1) {
            //设置当前选中的index
            tabBean.setRecycviewPositionIndex(index);
            mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord), tabBean);
        }
    }

    //recycleview 滑动到对应tab位置
    private void recycviewscrollToPosition() {
        // Restores a category's saved row by scrolling the list, reporting the place, animating
        // the camera to it and highlighting its marker. The size check stops a saved index at or
        // past the list end from being read. With no saved row, the host is pointed at the
        // community center instead.
        AmapDetailesRecycleviewTabBean tabBean1 = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(currentClickKeyWord));
        if (tabBean1 != null && tabBean1.getRecycviewPositionIndex() != -1) {
            //设置recycleview的当前位置
            int index = tabBean1.getRecycviewPositionIndex();
            recyclerView.scrollToPosition(index);
            List<AmapRecycleviewItemBean> adapterDataList = tabBean1.getDataList();
            if (adapterDataList != null && adapterDataList.size() > 0 && poiOverlay != null && index < adapterDataList.size()) {
                AmapRecycleviewItemBean amapRecycleviewItemBean = adapterDataList.get(index);
                if (amapRecycleviewItemBean != null && amapRecycleviewItemBean.getPoiItem() != null) {
                    PoiItem item = amapRecycleviewItemBean.getPoiItem();
                    //设置外部activity显示定位点
                    setOutActivityNaviPoint(item);
                    //缩放至中心点
                    poiOverlay.zoomToSpan(item.getLatLonPoint());
                    //更新中心点图标
                    poiOverlay.setAmapCLickUpdateIconAndTitle(item, false, currentClickKeyWord);
                }
            }
        } else {
            LatLonPoint latLonPoint = AmapConfig.getInstance().getLatLonPoint();
            setOutActivityNaviPointCenter(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), AmapConfig.getInstance().getLatLonPointTitle());
        }
    }

    //开始搜索
    private void startSetLaLonSearch() {
        // Clearing first keeps repeated calls from stacking tab bars.
        customViewTab.removeAllViews();
        CustomAmapTabItemViewServiceMainPage tabItemViewServiceMainPage = new CustomAmapTabItemViewServiceMainPage(ctx);
        tabItemViewServiceMainPage.setListener(new CustomAmapTabItemViewServiceMainPage.CustomAmapTabItemViewInterface() {
            @Override
            public void tabClick(String keyWord) {
                //  判断是否重复点击同一个item
                if (!currentClickKeyWord.equals(keyWord)) {
                    //获取本次点击时数据源（并且保存当前标记）
                    currentClickKeyWord = keyWord;
                    //缓存有值，直接返回缓存值，没有缓存值就调用接口
                    AmapDetailesRecycleviewTabBean tabBean = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(keyWord));
                    // A missing entry, or one with no items, is replaced by a fresh default entry
                    // and fetched from page 1.
                    if (tabBean == null) {
                        AmapDetailesRecycleviewTabBean tabBean2 = getDefaultDataBean();
                        refreshLayout.setEnableLoadMore(tabBean2.isSearchGaoDeHasData());
                        mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(keyWord), tabBean2);
                        searchKeyWord(keyWord, true, tabBean2.getSearchBean());
                    } else {
                        if (tabBean.getDataList() == null || tabBean.getDataList().size() == 0) {
                            AmapDetailesRecycleviewTabBean tabBean2 = getDefaultDataBean();
                            refreshLayout.setEnableLoadMore(tabBean2.isSearchGaoDeHasData());
                            mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(keyWord), tabBean2);
                            searchKeyWord(keyWord, true, tabBean2.getSearchBean());
                        } else {
                            // Rebuilds the screen from cache without a request: refill the list,
                            // redraw markers in list order, redraw the center marker and rings,
                            // restore load-more, then restore the saved row.
                            List<AmapRecycleviewItemBean> adapterDataList = tabBean.getDataList();
                            //设置recycleview数据源
                            serviceAdapterDataList.clear();
                            serviceAdapterDataList.addAll(adapterDataList);
                            //刷新recycleview
                            setTabsData(keyWord, false);
                            //清除当前地图
                            if (poiOverlay != null) {
                                poiOverlay.clear();
                                poiOverlay = null;
                            }
                            List<PoiItem> poiItems = new ArrayList<>();
                            for (int i = 0; i < serviceAdapterDataList.size(); i++) {
                                PoiItem poiItem1 = serviceAdapterDataList.get(i).getPoiItem();
                                poiItems.add(poiItem1);
                            }
                            poiOverlay = new MyPoiOverlay(aMap, poiItems, ctx, keyWord);
                            //添加标记到地图
                            poiOverlay.addToMap();
                            LatLonPoint latLonPoint = AmapConfig.getInstance().getLatLonPoint();
                            // Needed because poiOverlay.clear above calls AMap.clear, which also
                            // removes the center marker and rings.
                            addMarkerAndCircle(latLonPoint, tabBean.getSearchBean());
                            refreshLayout.setEnableLoadMore(tabBean.isSearchGaoDeHasData());
                            //recycleview 滑动到对应tab位置
                            recycviewscrollToPosition();
                            LogUtils.i(TAG, "从缓存中获取：" + keyWord + ",serviceAdapterDataList=" + serviceAdapterDataList.size());
                        }

                    }

                    // Records a click event for each of the six known keywords. Any other keyword
                    // records nothing.
                    if (keyWord.equals("学校")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_SCHOOL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    } else if (keyWord.equals("医院")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_HOSPITAL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    } else if (keyWord.equals("公园")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_PARK(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    } else if (keyWord.equals("公交")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_BUS(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    } else if (keyWord.equals("购物")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_MALL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    } else if (keyWord.equals("银行")) {
                        BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_BANK(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
                    }
                }
            }
        });
        // The initial search takes its paging bean from the entry for the keyword highlighted by
        // showLine, but its keyword from the first item of AmapConfig's tab list. With a null or
        // empty tab list nothing is searched.
        tabItemViewServiceMainPage.showLine("学校");
        customViewTab.addView(tabItemViewServiceMainPage);
        //调用搜索接口
        AmapDetailesRecycleviewTabBean tabBean = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag("学校"));
        if (tabBean == null) {
            tabBean = getDefaultDataBean();
            mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag("学校"), tabBean);
        }
        List<String> listTab = AmapConfig.getInstance().getTabList();
        if (listTab != null && !listTab.isEmpty()) {
            searchKeyWord(listTab.get(0), true, tabBean.getSearchBean());
            BuriedPointUtils.INSTANCE.serviceBuriedPoint(BuriedPointUtils.INSTANCE.getMAP_DETAILES_SCHOOL(), BuriedPointUtils.INSTANCE.getI_TYPE_CLICK(), "");
        }
    }

    //关键词云搜索接口
    public void searchKeyWord(String keyWord, boolean isRefresh, AmapConfig.SearchBean searchBean) {
        //获取搜索的经纬度
        currentClickKeyWord = keyWord;
        // Searches around AmapConfig's point for the category that getTabListCategory maps to the
        // keyword, using searchBean's distance and paging. The callback keys the cache by the
        // keyword the search utility passes back (keyWordPrager). It then redraws markers and list
        // from the whole cached list, not just the new page.
        LatLonPoint latLonPoint = AmapConfig.getInstance().getLatLonPoint();
        LogUtils.i(TAG, "关键字：" + currentClickKeyWord);
        LogUtils.i(TAG, "搜素经纬度：" + latLonPoint.getLatitude() + "," + latLonPoint.getLongitude());
        LogUtils.i(TAG, "搜索范围：" + searchBean.getDistance());
        LogUtils.i(TAG, "搜索PageNumber：" + searchBean.getPageNumber());
        LogUtils.i(TAG, "搜索PageSize：" + searchBean.getPageSize());
        //关键词对应的categroy整理
        String category = AmapConfig.getInstance().getTabListCategory().get(keyWord);
        //开始搜索
        AmapPoiSearchUtils.getInstance().search("", category, "", latLonPoint, searchBean, new AmapPoiSearchUtils.AmapPoiSearchUtilsInterface() {
            @Override
            public void searchResult(String type, String keyWordPrager, ArrayList<PoiItem> list) {
                //结束刷新和加载
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                //清除当前地图
                if (poiOverlay != null) {
                    poiOverlay.clear();
                    poiOverlay = null;
                }
                //创建AmapRecycleviewItemBean list
                List<AmapRecycleviewItemBean> amapRecycleviewItemBeanList = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        AmapRecycleviewItemBean bean = new AmapRecycleviewItemBean();
                        bean.setPoiItem(list.get(i));
                        //刷新时将外部定位点设为小区中心点
                        if (i == 0 && isRefresh) {
                            setOutActivityNaviPointCenter(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), AmapConfig.getInstance().getLatLonPointTitle());
                        }
                        amapRecycleviewItemBeanList.add(bean);
                    }
                } else {
                    // An empty page turns load-more off and flags the last cached item as the
                    // list's last item, e.g. with 40 cached items the 40th gets the flag.
                    LogUtils.i(TAG, "搜索为空");
                    refreshLayout.setEnableLoadMore(false);
                    AmapDetailesRecycleviewTabBean tabBean3 = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(keyWordPrager));
                    if (tabBean3 != null) {
                        if (tabBean3.getDataList() != null && tabBean3.getDataList().size() > 0) {
                            AmapRecycleviewItemBean bean2 = tabBean3.getDataList().get(tabBean3.getDataList().size() - 1);
                            bean2.setLastItem(true);
                            tabBean3.getDataList().set(tabBean3.getDataList().size() - 1, bean2);
                            mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(keyWordPrager), tabBean3);
                        }
                    }
                }
                //获取当前所选的标签数据
                AmapDetailesRecycleviewTabBean tabBean2 = mapAdapterDataList.get(AmapConfig.getInstance().getSearchFlag(keyWordPrager));
                if (tabBean2 == null) {
                    tabBean2 = getDefaultDataBean();
                }
                //将数据添加的数据源中
                if (isRefresh) {
                    if (amapRecycleviewItemBeanList.size() == 0) {
                        tabBean2 = getDefaultDataBean();
                    } else {
                        tabBean2.setDataList(amapRecycleviewItemBeanList);
                    }
                } else {
                    if (amapRecycleviewItemBeanList.size() == 0) {
                        tabBean2.setSearchGaoDeHasData(false);
                    } else {
                        List<AmapRecycleviewItemBean> adapterDataList = tabBean2.getDataList();
                        adapterDataList.addAll(amapRecycleviewItemBeanList);
                        tabBean2.setDataList(adapterDataList);
                    }
                }
                //将当前所选的标签数据设置回 数据存储源
                mapAdapterDataList.put(AmapConfig.getInstance().getSearchFlag(keyWordPrager), tabBean2);
                if (tabBean2.getDataList() != null) {
                    List<AmapRecycleviewItemBean> adapterDataList = tabBean2.getDataList();
                    //添加标记点
                    List<PoiItem> poiItems = new ArrayList<>();
                    // A row still flagged selected in the cached list has its marker highlighted
                    // after the redraw. If several rows are flagged, the last one wins.
                    int index = -1;//默认-1，表示没有选中项
                    for (int i = 0; i < adapterDataList.size(); i++) {
                        AmapRecycleviewItemBean bean2 = adapterDataList.get(i);
                        poiItems.add(bean2.getPoiItem());
                        if (bean2.isSelect()) {
                            index = i;
                        }
                    }
                    //设置marker添加到地图
                    poiOverlay = new MyPoiOverlay(aMap, poiItems, ctx, keyWordPrager);
                    //添加标记到地图
                    poiOverlay.addToMap();
                    // The camera goes to the community point at zoom 13, not to the places found.
                    poiOverlay.zoomToSpan(latLonPoint);
                    addMarkerAndCircle(latLonPoint, tabBean2.getSearchBean());
                    //添加数据到列表适配器
                    serviceAdapterDataList.clear();
                    serviceAdapterDataList.addAll(adapterDataList);
                    // Scrolls to the top only on refresh, so load-more keeps the user's scroll
                    // position.
                    setTabsData(keyWordPrager, isRefresh);
                    if (index != -1) {
                        if (poiOverlay != null) {
                            poiOverlay.setAmapCLickUpdateIconAndTitle2(index, keyWordPrager);
                        }
                    }

                }
            }
        });
    }

    //地图关键词云搜索接口中调用，适配数据源
    private void setTabsData(String keyWord, boolean scrollTopPosition) {
        // The keyword reaches the adapter before notifyDataSetChanged, so the redraw sees the new
        // category.
        serviceAdapter.setKeyWord(keyWord);
        //适配器刷新
        serviceAdapter.notifyDataSetChanged();
        if (scrollTopPosition) {
            //recyclerview 滑动到顶部
            recyclerView.scrollToPosition(0);
        }
    }

    //搜索结果
    private static class MyPoiOverlay {
        /**
         * Owns one set of place markers. It keeps its own list of the places, adds one marker per
         * place with the PoiItem as its object, and swaps marker icons to show selection. After
         * clear it cannot be used again, which is why callers drop the reference.
         */
        private AMap mamap;
        private List<PoiItem> mPois;
        /**
         * Same order as mPois, so index i in either list refers to the same place.
         */
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
        private Context mContext;
        private String keyWord;

        public MyPoiOverlay(AMap amap, List<PoiItem> pois, Context context, String keyWord) {
            if (mPois == null) {
                mPois = new ArrayList<>();
            }
            // addAll fills the overlay's own list, so later changes to the caller's list do not
            // change the overlay.
            mPois.addAll(pois);
            mamap = amap;
            mContext = context;
            this.keyWord = keyWord;
        }

        //清除
        public void clear() {
            // AMap.clear removes every marker and circle on the map, not only this overlay's. The
            // map and context references are dropped afterwards.
            mPoiMarks.clear();
            mPois.clear();
            mPois = null;
            mamap.clear();
            mamap = null;
            mContext = null;
        }

        //添加标记
        public void addToMap() {
            // Adds the markers in mPois order and tags each one with its PoiItem. The marker-click
            // listener and the update methods rely on that tag.
            if (mPois != null) {
                for (int i = 0, size = mPois.size(); i < size; i++) {
                    Marker marker = mamap.addMarker(getMarkerOptions(i));
                    marker.setObject(mPois.get(i));
                    mPoiMarks.add(marker);
                }
            }
        }

        //移动到第一个标记
        public void zoomToSpan() {
            if (mPois != null && mPois.size() > 0) {
                if (mamap == null)
                    return;
                mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBoundOne(), 13));
            }
        }

        //移动到指定点
        public void zoomToSpan(LatLonPoint latLongPoint) {
            // Animates to the given point at zoom 13. A null point is ignored.
            if (latLongPoint == null) {
                return;
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latLongPoint.getLatitude(), latLongPoint.getLongitude()), 13.0f);
            mamap.animateCamera(cameraUpdate);
        }

        //更新标记点的选中状态
        public void setAmapCLickUpdateIconAndTitle(PoiItem item, boolean isCameraCenter, String keyWord) {
            // Resets every marker to the plain icon, then gives the marker whose title plus
            // snippet matches the item the titled, selected icon and raises it above the others.
            // With no match all markers stay plain; with several matches the last one is
            // highlighted.
            int index = -1;
            for (int i = 0; i < mPoiMarks.size(); i++) {
                Object object = mPoiMarks.get(i).getObject();
                if (object instanceof PoiItem) {
                    PoiItem poiItem = (PoiItem) object;
                    String description = poiItem.getTitle() + poiItem.getSnippet();
                    String keyDescription = item.getTitle() + item.getSnippet();
                    if (description.equals(keyDescription)) {
                        index = i;
                    }
                }
                //全部设置为没选中图标
                mPoiMarks.get(i).setIcon(getBitmapDescriptorCoverView2());
            }
            //设置点击的当前item图标
            if (index != -1) {
                //设置图标和title
                mPoiMarks.get(index).setIcon(getBitmapDescriptorCoverView3(item.getTitle(), keyWord));
                mPoiMarks.get(index).setToTop();
            }
            //缩放
            if (!isCameraCenter) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()),
                        13.0f);
                mamap.animateCamera(cameraUpdate);
            }
        }


        /**
         * Index-based variant used after a search redraw. An index of -1 or one past the marker
         * list is ignored, and other markers keep their current icons.
         */
        public void setAmapCLickUpdateIconAndTitle2(int index, String keyWord) {
            if (index != -1 && index < mPoiMarks.size()) {
                Object object = mPoiMarks.get(index).getObject();
                if (object instanceof PoiItem) {
                    PoiItem item = (PoiItem) object;
                    //刷新状态
                    mPoiMarks.get(index).setIcon(getBitmapDescriptorCoverView3(item.getTitle(), keyWord));
                    mPoiMarks.get(index).setToTop();
                    //缩放
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                            new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()),
                            13.0f);
                    mamap.animateCamera(cameraUpdate);
                }
            }
        }

        //未点击marker
        private BitmapDescriptor getBitmapDescriptorCoverView2() {
            // Unselected icon: the title is hidden and the image is chosen by the search flag of
            // this overlay's keyword. A flag matching none of the six values keeps the layout's
            // default image.
            View view;
            view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView title = (TextView) view.findViewById(R.id.map_view_cover_title);
            title.setVisibility(View.GONE);
            ImageView image = (ImageView) view.findViewById(R.id.map_view_cover_image);
            String currentKey = AmapConfig.getInstance().getSearchFlag(keyWord);
            if (currentKey.equals("141200")) {
                image.setImageResource(R.mipmap.amap_point_select_no_school);
            } else if (currentKey.equals("090100")) {
                image.setImageResource(R.mipmap.amap_point_select_no_hospital);
            } else if (currentKey.equals("110100")) {
                image.setImageResource(R.mipmap.amap_point_select_no_park);
            } else if (currentKey.equals("150700")) {
                image.setImageResource(R.mipmap.amap_point_select_no_bus);
            } else if (currentKey.equals("060000")) {
                image.setImageResource(R.mipmap.amap_point_select_no_shop);
            } else if (currentKey.equals("160100")) {
                image.setImageResource(R.mipmap.amap_point_select_no_hesuan);
            }
            return BitmapDescriptorFactory.fromView(view);
        }

        //已点击marker
        private BitmapDescriptor getBitmapDescriptorCoverView3(String name, String keyWord) {
            // Selected icon: shows the place name and picks the image by the flag of the keyword
            // argument rather than the overlay's own keyword.
            View view;
            view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView title = (TextView) view.findViewById(R.id.map_view_cover_title);
            ImageView image = (ImageView) view.findViewById(R.id.map_view_cover_image);
            title.setText(name);
            String currentKey = AmapConfig.getInstance().getSearchFlag(keyWord);
            if (currentKey.equals("141200")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_school);
            } else if (currentKey.equals("090100")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_hospital);
            } else if (currentKey.equals("110100")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_park);
            } else if (currentKey.equals("150700")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_bus);
            } else if (currentKey.equals("060000")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_shop);
            } else if (currentKey.equals("160100")) {
                image.setImageResource(R.mipmap.amap_point_select_yes_hesuan);
            }
            return BitmapDescriptorFactory.fromView(view);
        }

        //当前item居中
        public void zoomToSpan(PoiItem poiItem) {
            // Moves the camera at once, without animation, to bounds that hold only this place,
            // with 13 pixels of padding. A null place is ignored.
            if (poiItem == null) {
                return;
            }
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            LatLngBounds bounds = builder.build();
            mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 13));
        }

        //自定义移动摄像头点(只移动一个点)
        private LatLngBounds getLatLngBoundOne() {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            PoiItem point1 = mPois.get(0);
            builder.include(new LatLng(point1.getLatLonPoint().getLatitude(), point1.getLatLonPoint().getLongitude()));
            return builder.build();
        }

        //屏幕移动到最佳地图层级（移动所有点）
        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            if (mPois != null) {
                for (int i = 0, size = mPois.size(); i < size; i++) {
                    b.include(new LatLng(mPois.get(i).getLatLonPoint().getLatitude(),
                            mPois.get(i).getLatLonPoint().getLongitude()));
                }
            }
            return b.build();
        }

        //设置marker点
        private MarkerOptions getMarkerOptions(int index) {
            // Every new marker starts with the unselected icon. Selection is applied later by the
            // update methods.
            PoiItem item = mPois.get(index);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(
                            new LatLng(item.getLatLonPoint().getLatitude(),
                                    item.getLatLonPoint().getLongitude()))
                    .icon(getBitmapDescriptorCoverView2());
            return markerOptions;
        }

        //带标题的marker图标
        private BitmapDescriptor getBitmapDescriptorCoverView2(int index, PoiItem item) {
            View view;
            view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView title = (TextView) view.findViewById(R.id.map_view_cover_title);
            title.setText(getTitle(index));
            return BitmapDescriptorFactory.fromView(view);
        }

        //带标题的marker图标
        private BitmapDescriptor getBitmapDescriptorCoverView(int index, PoiItem item) {
            View view;
            view = View.inflate(mContext, R.layout.custom_service_main_amap_map_tab_cover_view, null);
            TextView title = (TextView) view.findViewById(R.id.map_view_cover_title);
            title.setText(getTitle(index));
            return BitmapDescriptorFactory.fromView(view);
        }

        protected String getTitle(int index) {
            return mPois.get(index).getTitle();
        }

        protected String getSnippet(int index) {
            return mPois.get(index).getSnippet();
        }
    }

    /**************************************************************************************************/

    //三层圆圈背景
    private void addMarkerAndCircle(LatLonPoint latLonPoint, AmapConfig.SearchBean searchBean) {
        //定位marker
        MarkerOptions markerOption2 = new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(getBitmapDescriptorCoverView3(AmapConfig.getInstance().getLatLonPointTitle(), R.mipmap.amap_point_default_house))
                .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        // Draws the community marker, centered on its point by the 0.5 anchor. Then it draws three
        // rings at the full, two-thirds and one-third search distance, e.g. 3000 gives 3000, 2000
        // and 1000. These sit on the map directly, not in poiOverlay, so each overlay clear
        // removes them and callers redraw them.
        aMap.addMarker(markerOption2);
        //添加三个圆环
        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchBean.getDistance() / 3 * 3)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#2000A862"))
                .strokeWidth(5));
        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchBean.getDistance() / 3 * 2)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#1500A862"))
                .strokeWidth(5));
        aMap.addCircle(new CircleOptions()
                .center(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                .radius(searchBean.getDistance() / 3)
                .strokeColor(Color.parseColor("#4000A862"))
                .fillColor(Color.parseColor("#1000A862"))
                .strokeWidth(5));
    }

    //中心点marker图标
    private BitmapDescriptor getBitmapDescriptorCoverView3(String name, int drawable) {
        // Uses the view's ctx, so it also depends on setCtx. Unlike the overlay's icons, the image
        // is passed in rather than chosen by keyword.
        View view;
        view = View.inflate(ctx, R.layout.custom_service_main_amap_map_tab_cover_view, null);
        TextView title = (TextView) view.findViewById(R.id.map_view_cover_title);
        ImageView image = (ImageView) view.findViewById(R.id.map_view_cover_image);
        title.setText(name);
        image.setImageResource(drawable);
        return BitmapDescriptorFactory.fromView(view);
    }


    public void setCtx(Context context) {
        // Already built parts keep the context they were given. A later call only affects overlays
        // and icons created afterwards.
        this.ctx = context;
    }

    public String getMapViewPage() {
        return mapViewPage;
    }

    public void setMapViewPage(String mapViewPage) {
        this.mapViewPage = mapViewPage;
    }

    public boolean isShow() {
        // True once initMapView has obtained the map; nothing sets it back to false.
        return isShow;
    }

    public CustomServiceMainDetailesAmapMapInterface getAmapTouchListener() {
        return amapTouchListener;
    }

    public void setAmapTouchListener(CustomServiceMainDetailesAmapMapInterface amapTouchListener) {
        this.amapTouchListener = amapTouchListener;
    }

    /**
     * Host callbacks: both touch methods get the same flag, true while a finger is down or moving
     * on the map, and setAmapPoint receives the place or community center in focus.
     */
    public interface CustomServiceMainDetailesAmapMapInterface {
        void onTouchEvent(boolean isTouch);

        void onInterceptTouchEvent(boolean isIntercept);

        void setAmapPoint(String title, LatLng latLng);
    }

    /*************************************
     * 重写activity
     * onCreate,onDestroy,onResume,OnPause
     *******************************************/

    //定位
    public void setCurrentLocation() {
        // Does nothing before initMapView has obtained the map.
        if (aMap != null) {
            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        }
    }

    //必须调用
    public void onCreate() {
        if (mapView != null) {
            // Passing null means no saved map state is restored.
            mapView.onCreate(null);
        }
    }

    //必须调用
    public void onDestroy() {
        // Empties the list and cache, removes map objects, then destroys the map view. The
        // overlay's clear already calls AMap.clear; the direct call also covers the case where no
        // overlay exists.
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
        LogUtils.e(TAG, "onDestroy");
    }

    //必须调用
    public void onResume() {
        // Does nothing to the map before initMapView binds the map view.
        if (mapView != null) {
            mapView.onResume();
        }
        LogUtils.e(TAG, "onResume");

    }

    //必须调用
    public void onPause() {
        // Like onResume, this only reaches the map view once initMapView has bound it.
        if (mapView != null) mapView.onPause();
        LogUtils.e(TAG, "onPause");
    }
}
