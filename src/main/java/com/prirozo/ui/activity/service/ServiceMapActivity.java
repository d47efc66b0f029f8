/*
 * Shows a destination taken from the "address" and "city" intent extras on a Baidu map, with the
 * device's distance to it and estimated times by car, transit and on foot. Two asynchronous
 * results feed the screen: geocoding the address sets latLng and calls drawMap, and the location
 * callback sets location. Whichever of the two arrives second finds both set, so it shows the
 * distance and starts the three route searches. Each search result fills its mode's TextView
 * through planTime. The mode views set selectType, which toBaiDuApp uses to open the matching
 * route in the Baidu Map app.
 */
package com.prirozo.ui.activity.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.presenter.PublicPresenter;
import com.prirozo.utils.LocationUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceMapActivity extends BaseActivity implements LocationUtils.LocationCallback {

    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.left_images)
    ImageView leftImages;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.distance_tv)
    TextView distanceTv;
    @Bind(R.id.taxt_tv)
    TextView taxtTv;
    @Bind(R.id.bus_tv)
    TextView busTv;
    @Bind(R.id.run_tv)
    TextView runTv;
    @Bind(R.id.to_baidu_tv)
    TextView toBaiduTv;
    private LocationUtils locationUtils;
    /**
     * Latest device fix from the location callback; it is null until the first fix, and toBaiDuApp
     * does nothing while it is null.
     */
    private BDLocation location;
    private BaiduMap mBaiduMap;
    private RoutePlanSearch drivingSearch;
    private RoutePlanSearch busingSearch;
    private RoutePlanSearch runningSearch;
    private GeoCoder geoCoder;
    /**
     * Destination coordinates from the geocode result; they stay null until that result arrives or
     * if the address is not found.
     */
    private LatLng latLng;
    private String address;
    private String city;
    /**
     * 0 = driving, 1 = transit, 2 = walking; it indexes typeTextView, selectIn and selectOff, and
     * starts at 0.
     */
    private int selectType;
    /**
     * Selected-state icons, in the same index order as selectOff and typeTextView.
     */
    private int[] selectIn = {R.mipmap.taxt_img, R.mipmap.bus_img, R.mipmap.run_img};
    private int[] selectOff = {R.mipmap.taxt_no_img, R.mipmap.bus_no_img, R.mipmap.run_no_img};

    /**
     * Filled in initView in selectType order so onViewClicked can swap icons by index.
     */
    private TextView[] typeTextView = new TextView[3];

    @Override
    public BasePresenter createPresenter() {
        return new PublicPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_map;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // This order must match the selectType values set in onViewClicked.
        typeTextView[0] = taxtTv;
        typeTextView[1] = busTv;
        typeTextView[2] = runTv;
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);// 开启定位图层
        address = getIntent().getStringExtra("address");
        city = getIntent().getStringExtra("city");
        // Registers this activity so fixes arrive in getLocation(BDLocation).
        locationUtils = new LocationUtils(this);
        locationUtils.setLocationCallback(this);
        // Starts geocoding; latLng is set later in listener, not by this call.
        getLocation(address, city);
        addressTv.setText(address);
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what the BaiduMapRoutePlan and BaiduMapNavigation open calls used in
        // toBaiDuApp.
        BaiduMapRoutePlan.finish(this);
        BaiduMapNavigation.finish(this);
        locationUtils.stopLocation();
        // The route searches are not destroyed here; each one is destroyed in its own result
        // callback.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause forwarded; the analytics session is
        // tracked alongside.
        mMapView.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ServiceMapActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * Makes drawMap move the camera only on its first call, so later calls leave the user's pan
     * and zoom alone.
     */
    boolean isFirstLoc = true;

    /**
     * Location callback. DistanceUtil gives metres, which are divided by 1000 and shown with two
     * decimals; for example 1534.7 m becomes 1.5347 and is shown as "距离1.53千米". The route searches
     * start only when latLng is already known.
     */
    @Override
    public void getLocation(BDLocation bdLocation) {
        location = bdLocation;
        if (location != null && latLng != null) {
            LatLng latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
            double distance = DistanceUtil.getDistance(latLng1, latLng) / 1000;
            DecimalFormat df = new DecimalFormat("######0.00");
            distanceTv.setText("距离" + df.format(distance) + "千米");
            getDrivingTime();
        }
    }

    /**
     * Called from the geocode callback once latLng is set. It repeats the distance and route step
     * for the case where a fix came first, then drops a marker at the destination.
     */
    private void drawMap() {
        if (location != null && latLng != null) {
            LatLng latLng1 = new LatLng(location.getLatitude(), location.getLongitude());
            double distance = DistanceUtil.getDistance(latLng1, latLng) / 1000;
            DecimalFormat df = new DecimalFormat("######0.00");
            distanceTv.setText("距离" + df.format(distance) + "千米");
            getDrivingTime();
        }
        BitmapDescriptor mCurrentMarker;
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_location_img);
        MarkerOptions coverOption = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(latLng).zIndex(10).period(10)
                //可以通过zIndex 来控制marker的前后顺序，值越大的覆盖在越小的上面
                .icon(mCurrentMarker);
        mBaiduMap.addOverlay(coverOption);
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatus.Builder builder = new MapStatus.Builder();
            // Centres on the destination at zoom 18 instead of on the device position.
            builder.target(latLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

    }

    /**
     * Only forward geocoding is used; when the address cannot be resolved getLocation() returns
     * null and nothing is drawn.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            latLng = result.getLocation();
            if (latLng != null) {
                drawMap();
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }
    };

    public void getLocation(String address, String city) {
        GeoCoder mSearch = GeoCoder.newInstance();
        // Kept in a field so onDestroy can destroy it.
        geoCoder = mSearch;
        mSearch.setOnGetGeoCodeResultListener(listener);

        // 发起反地理编码请求(经纬度->地址信息)
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(36.897, 127.9897));
        mSearch.reverseGeoCode(reverseGeoCodeOption);
        // 发起地理编码请求(地址->经纬度)
        GeoCodeOption geoCodeOption = new GeoCodeOption();
        geoCodeOption.address(address);
        geoCodeOption.city(city);
        mSearch.geocode(geoCodeOption);
    }

    /**
     * Both callers check first that location and latLng are non-null, which this method needs. It
     * uses three separate search objects so that each can be destroyed as soon as its own result
     * arrives, and all three report to planListener. The transit search also needs a city, which
     * is taken from the device fix.
     */
    public void getDrivingTime() {
        PlanNode stNode = PlanNode.withLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        PlanNode enNode = PlanNode.withLocation(latLng);
        drivingSearch = RoutePlanSearch.newInstance();
        busingSearch = RoutePlanSearch.newInstance();
        runningSearch = RoutePlanSearch.newInstance();
        busingSearch.setOnGetRoutePlanResultListener(planListener);
        drivingSearch.setOnGetRoutePlanResultListener(planListener);
        runningSearch.setOnGetRoutePlanResultListener(planListener);
        drivingSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
        runningSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
        busingSearch.transitSearch(new TransitRoutePlanOption().from(stNode).city(location.getCity()).to(enNode));
    }


    /**
     * Each handler shows the duration of the first route line, or "暂无线路" when there is none, and
     * then destroys the search that produced it. Mass transit, indoor and biking searches are
     * never started, so their handlers are empty.
     */
    OnGetRoutePlanResultListener planListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            List<WalkingRouteLine> list = walkingRouteResult.getRouteLines();
            if (list != null && list.size() > 0) {
                int time = list.get(0).getDuration();
                // The result can arrive after unbind has set the view to null.
                if (runTv != null) {
                    runTv.setText(planTime(time));
                }
            } else {
                if (runTv != null) {
                    runTv.setText("暂无线路");
                }
            }
            runningSearch.destroy();
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            List<TransitRouteLine> list = transitRouteResult.getRouteLines();
            if (list != null && list.size() > 0) {
                int time = transitRouteResult.getRouteLines().get(0).getDuration();
                if (busTv != null) {
                    busTv.setText(planTime(time));
                }
            } else {
                if (busTv != null) {
                    busTv.setText("暂无线路");
                }
            }
            busingSearch.destroy();
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            List<DrivingRouteLine> list = drivingRouteResult.getRouteLines();
            if (list != null && list.size() > 0) {
                int time = list.get(0).getDuration();
                if (taxtTv != null) {
                    taxtTv.setText(planTime(time));
                }
            } else {
                if (taxtTv != null) {
                    taxtTv.setText("暂无线路");
                }
            }
            drivingSearch.destroy();
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };


    /**
     * Turns a duration in seconds into a day/hour/minute text and drops leftover seconds. For
     * example, 3725 s gives 1 h and (3725 − 3600) / 60 = 2 min, shown as "1小时2分钟". 90000 s gives 1
     * day and 1 h, shown as "1天1小时", without minutes.
     */
    public String planTime(int time) {
        String strTime = "";
        int day = time / (24 * 60 * 60);
        int hour = (time - (day * 24 * 60 * 60)) / (60 * 60);
        int minute = (time - (day * 24 * 60 * 60) - (hour * 60 * 60)) / 60;
        if (day != 0) {
            strTime = day + "天" + hour + "小时";
        } else if (hour != 0) {
            strTime = hour + "小时" + minute + "分钟";
        } else {
            // Under a minute, such as 30 s, gives 0 minutes, which is raised so the text reads
            // "1分钟" and not "0分钟".
            if (minute == 0) {
                minute += 1;
            }
            strTime = minute + "分钟";
        }
        return strTime;
    }

    /**
     * Does nothing until the device location is known, and requires latLng to be non-null. Opens
     * the Baidu Map app for selectType, and any exception is only printed.
     */
    public void toBaiDuApp() {
        if (location == null) {
            return;
        }
        LatLng stLatlng = new LatLng(location.getLatitude(), location.getLongitude());
        // 0 opens a driving route, 1 a transit route with the recommended bus strategy, and any
        // other value opens walking navigation.
        if (selectType == 0) {
            RouteParaOption route = new RouteParaOption()
                    .startPoint(stLatlng)
                    .endPoint(latLng);
            try {
                BaiduMapRoutePlan.openBaiduMapDrivingRoute(route,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectType == 1) {
            RouteParaOption route = new RouteParaOption()
                    .startPoint(stLatlng)
                    .endPoint(latLng)
                    .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
            try {
                BaiduMapRoutePlan.openBaiduMapTransitRoute(route,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NaviParaOption para = new NaviParaOption()
                    .startPoint(stLatlng).endPoint(latLng);
            try {
                BaiduMapNavigation.openBaiduMapWalkNavi(para, this);
            } catch (BaiduMapAppNotSupportNaviException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.left_images, R.id.taxt_tv, R.id.bus_tv, R.id.run_tv, R.id.to_baidu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_images:
                finish();
                break;
            case R.id.taxt_tv:
                selectType = 0;
                break;
            case R.id.bus_tv:
                selectType = 1;
                break;
            case R.id.run_tv:
                selectType = 2;
                break;
            case R.id.to_baidu_tv:
                toBaiDuApp();
                break;
            default:
                break;
        }
        // The icons are refreshed after every click: the selected mode gets its selectIn icon and
        // the other two get selectOff.
        for (int i = 0; i < 3; i++) {
            if (selectType == i) {
                Drawable drawable = getResources().getDrawable(selectIn[i]);
                // setCompoundDrawables draws with the drawable's own bounds, so bounds must be set
                // or the icon is not shown.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                typeTextView[i].setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(selectOff[i]);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                typeTextView[i].setCompoundDrawables(null, drawable, null, null);
            }
        }
    }
}
