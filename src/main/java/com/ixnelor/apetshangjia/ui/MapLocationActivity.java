/*
 * Lets the user pick a place on a map. The first good location fix centers the map, that point is
 * reverse-geocoded to get a city code, and the city code then limits point-of-interest searches
 * whose results fill the list. The activity is the map's location source, so switching my-location
 * on calls activate, which starts a one-shot client. onCreate then swaps in a continuous client,
 * and both clients report to onLocationChanged. Searches are asynchronous and answer through
 * onRegeocodeSearched and onPoiSearched. Helper listener objects made in onCreate handle camera,
 * focus, map-load, text and list-click events, and the MapView lifecycle is forwarded by hand.
 */
package com.ixnelor.apetshangjia.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.MapLocationAdapter;

import app.shop.core.callback.MapAddressWatcher;
import app.callback.MapCameraListener;
import app.callback.MapFocusListener;
import app.callback.MapLoadedListener;
import app.callback.MapPoiClickListener;

import java.util.ArrayList;

public class MapLocationActivity extends BaseActivity
    implements
    LocationSource,
    AMapLocationListener,GeocodeSearch.OnGeocodeSearchListener,PoiSearch.OnPoiSearchListener{

  public RelativeLayout rootView;
  public MapView mMapView;
  public RecyclerView recyclerView;
  public EditText edtMapAddress;
  public TextView cancel;

  /**
   * Assigned once in onCreate. The location, marker and animation code below uses it without a
   * null check.
   */
  public AMap aMap;

  /**
   * Given by the map in activate and cleared in deactivate. onLocationChanged hands the first fix
   * to it so the map draws its my-location icon.
   */
  public OnLocationChangedListener locationChangedListener;
  public AMapLocationClient locationClient;
  public AMapLocationClientOption locationOption;

  public GeocodeSearch geocodeSearch;

  /**
   * Point of the first fix. It anchors reverse geocoding and the 1000 m nearby search, and
   * searchPoi creates no search object until it is set.
   */
  public LatLonPoint locationPoint;
  /**
   * Stays true until the first successful fix is handled. After that, the fixes the continuous
   * client delivers every 2000 ms change nothing.
   */
  public boolean locatePending = true;
  public MapLocationAdapter mapLocationAdapter;
  /**
   * Page size of each POI search, so one search lists at most three places.
   */
  public int searchCount = 3;
  /**
   * Empty until a reverse-geocode result supplies the city code. Because setCityLimit(true) is
   * set, searches then stay inside that city.
   */
  public String cityCode = "";
  public Marker centerMarker;
  /**
   * The latest query. onPoiSearched compares each result with it to drop answers to older
   * searches.
   */
  public PoiSearch.Query poiQuery;
  public ArrayList<PoiItem> poiItems;
  public PoiSearch poiSearch;

  @Override
  public void activate(OnLocationChangedListener onLocationChangedListener) {
    this.locationChangedListener = onLocationChangedListener;
    // A client is built only when none exists, so a second activate keeps the running client but
    // still replaces the listener.
    if (locationClient == null) {
      locationClient = new AMapLocationClient(this);
      locationOption = new AMapLocationClientOption();

      locationClient.setLocationListener(this);

      locationOption.setOnceLocation(true);
      locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      locationClient.setLocationOption(locationOption);
      locationClient.startLocation();
    }
  }

  @Override
  public void deactivate() {
    this.locationChangedListener = null;
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
    }

    // Nulling the field lets a later activate build a fresh client.
    locationClient = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map_location);
    ButterKnife.bind(this);

    // The MapView must get onCreate with the saved state before getMap is used. The same
    // hand-forwarding applies to onResume, onPause, onSaveInstanceState and onDestroy below.
    mMapView.onCreate(savedInstanceState);

    mapLocationAdapter = new MapLocationAdapter(new ArrayList<>());
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(mapLocationAdapter);
    mapLocationAdapter.setOnItemClickListener(new MapPoiClickListener(this));
    edtMapAddress.addTextChangedListener(new MapAddressWatcher(this));

    geocodeSearch = new GeocodeSearch(this);
    geocodeSearch.setOnGeocodeSearchListener(this);

    if (aMap == null) {
      aMap = mMapView.getMap();
      UiSettings uiSettings = aMap.getUiSettings();
      aMap.setLocationSource(this);
      uiSettings.setMyLocationButtonEnabled(true);
      // My-location stays off while the style is built and is switched on only after
      // setMyLocationStyle, so the map first shows the location with the custom icon and the
      // transparent accuracy circle.
      aMap.setMyLocationEnabled(false);

      MyLocationStyle myLocationStyle = new MyLocationStyle();
      myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色
      myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色
      myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(
          BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_location)));
      myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
      aMap.setMyLocationStyle(myLocationStyle);
      aMap.setMyLocationEnabled(true);
      aMap.setOnCameraChangeListener(new MapCameraListener(this));
      edtMapAddress.setOnFocusChangeListener(new MapFocusListener(this));
      aMap.setOnMapLoadedListener(new MapLoadedListener(this));
    }

    // This is a second, continuous client: high accuracy, address lookup, active Wi-Fi scan, mock
    // locations refused, one fix every 2000 ms. It replaces the one-shot client that switching
    // my-location on made in activate, so that one is stopped first. onDestroy stops whichever
    // client this field holds.
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
    }
    locationClient = new AMapLocationClient(this.getApplicationContext());
    locationClient.setLocationListener(this);

    locationOption = new AMapLocationClientOption();
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationOption.setNeedAddress(true);
    locationOption.setOnceLocation(false);
    locationOption.setWifiActiveScan(true);
    locationOption.setMockEnable(false);
    locationOption.setInterval(2000);
    locationClient.setLocationOption(locationOption);
    locationClient.startLocation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (locationClient != null) {

      locationClient.stopLocation();
      locationClient.onDestroy();
    }

    mMapView.onDestroy();
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {

    if (aMapLocation != null) {

      if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

        // Only the first fix moves the camera. It zooms to level 17 first and then centers on the
        // fix, so the view lands on the location at street scale.
        if (locatePending) {
          aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
          aMap.moveCamera(CameraUpdateFactory.changeLatLng(
              new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));

          this.locationChangedListener.onLocationChanged(aMapLocation);

          locationPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

          // The answer arrives later in onRegeocodeSearched, which then starts the first place
          // search.
          reverseGeocode();

          locatePending = false;
        }
      } else {
        String errText = "location Error, ErrCode:" +
            aMapLocation.getErrorCode() + ", errInfo:" +
            aMapLocation.getErrorInfo();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    mMapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mMapView.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mMapView.onSaveInstanceState(outState);
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

    // Only result code 1000 with a non-null result is used. Any other answer leaves cityCode and
    // the list unchanged and does not dismiss the loading indicator.
    if (rCode == 1000 && regeocodeResult != null) {
      String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();

      PoiItem poiItem = new PoiItem("regeo", locationPoint, address, address);
      cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();

      // Searches with whatever text is in the address box. When the box is empty, searchPoi limits
      // the search to 1000 m around the location point.
      searchPoi(edtMapAddress.getText().toString(),searchCount);
      dismissLoading();
    }
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        this.finish();
        break;
      case R.id.edt_map_address:
        setListBelowAddress(true);
        break;
      case R.id.tv_map_cancel:
        // Cancel runs an empty-text search, which becomes the nearby search, and returns the list
        // to its default position.
        searchPoi("",searchCount);
        setListBelowAddress(false);
        hideSoftInput(getWindow().getDecorView());
        break;
      default:
        break;
    }
  }

  public final void addCenterMarker() {
    // The camera target is turned into screen pixels, and the icon is anchored at its middle, so
    // the marker's center sits on that pixel. Z-index 1 draws it above markers with a lower
    // z-index.
    LatLng latLng = aMap.getCameraPosition().target;
    Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
    centerMarker = aMap.addMarker(new MarkerOptions()
            .anchor(0.5f, 0.5f)
            .icon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_map_postition)));
    //设置Marker在屏幕上,不跟随地图移动
    centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    centerMarker.setZIndex(1.0f);
  }

  /**
   * 逆编码地址
   */
  public void reverseGeocode() {
    // 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
    if (locationPoint != null) {
      RegeocodeQuery query = new RegeocodeQuery(locationPoint, 200,
              GeocodeSearch.AMAP);
      geocodeSearch.getFromLocationAsyn(query);
    }
  }

  /**
   * 动画效果
   */
  public void bounceMarker() {
    if (centerMarker != null) {
      final LatLng target = centerMarker.getPosition();

      // The end point is the marker's screen position moved up by 50 dp. With density 3, 3 × 50 +
      // 0.5 = 150.5, which truncates to 150 px; the added 0.5 rounds to the nearest pixel.
      Point endPoint = aMap.getProjection().toScreenLocation(target);
      endPoint.y -= (int) (getResources().getDisplayMetrics().density * 50 + 0.5f);
      final LatLng endLatLng = aMap.getProjection().fromScreenLocation(endPoint);
      TranslateAnimation translateAnimation = new TranslateAnimation(endLatLng);
      translateAnimation.setInterpolator(new Interpolator() {
        // The curve rises from 0 to 0.5 over the first half and falls back to 0 by the end. For
        // example, input 0.25 gives 0.375 and input 0.75 gives about 0.067. The marker therefore
        // rises at most half of the 50 dp and lands where it started.
        @Override
        public float getInterpolation(float input) {
          if (input <= 0.5) {
            return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
          } else {
            return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
          }
        }
      });
      translateAnimation.setDuration(600);
      centerMarker.setAnimation(translateAnimation);
      centerMarker.startAnimation();
    }
  }

  public void searchPoi(String text,int searchCount) {

    // Each call replaces poiQuery with the given text, an empty type filter and the current city
    // code, asking only for the first page.
    poiQuery = new PoiSearch.Query(text, "", cityCode);
    poiQuery.setCityLimit(true);
    poiQuery.setPageSize(searchCount);
    poiQuery.setPageNum(0);
    //当有定位的点的时候，再进行附近的搜索。
    if (locationPoint != null) {
      poiSearch = new PoiSearch(this, poiQuery);
      poiSearch.setOnPoiSearchListener(this);
      // 设置搜索区域为以定位点为圆心，其周围1000米范围
      if (TextUtils.isEmpty(text)){
        poiSearch.setBound(new PoiSearch.SearchBound(locationPoint, 1000, true));
      }
    }
    // A search runs only once a PoiSearch object exists, and this method creates one only after a
    // location point is known.
    if (poiSearch != null) {
      poiSearch.searchPOIAsyn();
    }
  }

  @Override
  public void onPoiSearched(PoiResult result, int rCode) {

    if (rCode == 1000) {
      if (result != null && result.getQuery() != null) {
        // Matching the latest query drops results of earlier searches that finish late when
        // several searches overlap.
        if (result.getQuery().equals(poiQuery)) {
          poiItems = result.getPois();
          // An empty result keeps the previous list rather than clearing it.
          if (poiItems!=null && poiItems.size()>0){
            mapLocationAdapter.setNewData(poiItems);
          }
        }
      } else {
        // This toast appears only when a code-1000 answer has no result or no query; answers with
        // any other code stay silent.
        showToast("无搜索结果");
      }
    }
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int rCode) {

  }
  /**
   * 设置具体的recyclerview的位置
   */
  public final void setListBelowAddress(boolean isEdtEdit) {
    // The cast assumes the list sits in a RelativeLayout. The BELOW rule places the list under the
    // address box or returns it to its default spot, and setLayoutParams makes the change take
    // effect.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();

    if (isEdtEdit) {
      params.addRule(RelativeLayout.BELOW, R.id.edt_map_address);
    } else {
      params.removeRule(RelativeLayout.BELOW);
    }

    recyclerView.setLayoutParams(params);
  }

}
