/*
 * Receives callbacks from the navigation engine and turns each one into a Message with a fixed
 * integer code, posted to a private HandlerThread where MessageHandler unpacks the payload and
 * calls the matching RouteListener or GuideListener method. Callbacks with several arguments are
 * wrapped in small holder classes so they fit in Message.obj. Network requests the engine asks for
 * in onRequestSend run on an executor as RouteTask or GuideTask. Their results come back through
 * the same thread as codes 1 and 2 and end in the engine manager's networkCallback. postMessage
 * and release lock the same instance, so once release has nulled the handler, later posts are
 * silently dropped.
 */
package app.navi.core.observer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.CrossImageInfo;
import com.autonavi.ae.guide.model.CruiseCongestionInfo;
import com.autonavi.ae.guide.model.CruiseFacilityInfo;
import com.autonavi.ae.guide.model.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.model.ExitDirectionInfo;
import com.autonavi.ae.guide.model.LaneInfo;
import com.autonavi.ae.guide.model.ManeuverInfo;
import com.autonavi.ae.guide.model.NaviFacility;
import com.autonavi.ae.guide.model.NaviInfo;
import com.autonavi.ae.guide.model.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.model.ServerErrorInfo;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;
import com.autonavi.amap.navicore.model.CoreNaviCongestionInfo;
import com.autonavi.amap.navicore.model.NaviCameraInfo;
import com.autonavi.amap.navicore.model.RouteNotifyData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.navi.sign.SignUtil;
import app.navi.route.RouteCalculator;

/**
 * 接收导航引擎回调，并在独立线程中分发给各监听器
 */

public final class NaviCoreObserverImpl implements AMapNaviCoreObserver {
	
	/**
	 * Used for asset reads and for building requests; stays null if the constructor returned
	 * early.
	 */
	public Context appContext=null;
	
	/**
	 * Owns the looper that MessageHandler runs on; started in the constructor and quit in release.
	 */
	public HandlerThread handlerThread=null;
	
	/**
	 * Null before the constructor finishes, when the constructor returned early, or after release;
	 * postMessage checks it before every post.
	 */
	public MessageHandler handler=null;
	
	
	/**
	 * Supplies coreManager, which receives network results in the handler and the car-hailing type
	 * in setCarHailingType.
	 */
	public NaviController coreController;

	
	/**
	 * May be null; every route dispatch checks it before calling.
	 */
	public RouteListener routeListener;
	
	/**
	 * May be null; every guide dispatch checks it, and reportServerError also uses it as its gate.
	 */
	public GuideListener guideListener;
	
	
	
	/**
	 * If context or controller is null the constructor returns before anything is assigned, so
	 * handler stays null and every later postMessage does nothing.
	 */
	public NaviCoreObserverImpl(Context context, NaviController coreController, RouteListener routeListener, GuideListener guideListener) {
		if (context == null || coreController == null) {
			return;
		}
		
		this.appContext = context;
		this.coreController = coreController;
		this.routeListener = routeListener;
		this.guideListener = guideListener;
		
		//message
		handlerThread = new HandlerThread("AMapNaviCoreObserverImpl Thread");
		// The thread must be started before getLooper, which waits for the thread's looper to
		// exist; the handler is then bound to that looper, so handleMessage runs on this thread in
		// posting order.
		handlerThread.start();
		handler = new MessageHandler(handlerThread.getLooper());
	}
	
	
	/**
	 * Primitive payloads such as int or long are autoboxed into obj here and unboxed by the
	 * matching case; being synchronized with release keeps a post from racing the handler being
	 * set to null.
	 */
	public final synchronized void postMessage(int what, Object obj) {
		if (handler != null) {
			handler.obtainMessage(what, obj).sendToTarget();
		}
	}
	
    /**
     * Pending messages are removed first, then the thread is stopped; any Throwable is printed and
     * swallowed so release never throws.
     */
    public final synchronized void release() {
		try {			
	    	if (handler != null) {
	    		// Passing null removes every queued message and callback of this handler, so
	    		// undelivered callbacks and network results are discarded.
	    		handler.removeCallbacksAndMessages(null);
	    		handler = null;
	    	}
			
			if (handlerThread != null) {
		    	// quitSafely exists only from API 18; older systems fall back to quit.
		    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
		    		handlerThread.quitSafely(); 
		    	} else {
		    		handlerThread.quit();
		    	}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
    }
	
	
	/**
	 * Runs on handlerThread and maps each code posted by the callbacks below to one listener call;
	 * payload types must match what the posting method put in obj.
	 */
	public final class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}
		@Override
		public final void handleMessage(Message msg) {
			// A wrong payload type or a null where an unboxed number is expected throws here; the
			// Throwable is printed and swallowed so the thread keeps serving later messages.
			try {
				switch (msg.what) {
				// Code 1 comes from RouteTask and code 2 from GuideTask; both finish a network
				// request in the same way.
				case 1:
				case 2:
					//网络请求返回回调
					{
						try {
							RouteResult r = (RouteResult)msg.obj;
							if(r != null && coreController != null){
								AMapNaviCoreManager manager = coreController.coreManager;
								if (manager != null) {
									// The status depends only on whether response bytes exist: a
									// failed request posts RouteResult(requestId, null, null,
									// null), which becomes networkCallback(requestId, 6, null,
									// null, null); any non-null data gives 100.
									manager.networkCallback(r.requestId, r.data == null ? 6 : 100, r.data, r.message, r.extra);
								}
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
					break;
				case 3:
					//位置信息
					{
						LocInfo locInfo = (LocInfo)msg.obj;
						if (guideListener != null) {
							guideListener.onLocInfo(locInfo);
						}
					}
					break;
				case 4:
					//平行路回调
					{
						LocParallelRoads data = (LocParallelRoads)msg.obj;
						if (guideListener != null) {
							guideListener.onParallelRoad(data);
						}
					}
					break;
				case 5:
					//计算路线失败回调
					{
						CalcRouteInfo data = (CalcRouteInfo)msg.obj;
						if (routeListener != null) {
							routeListener.onNewRouteError(data);
						}
					}
					break;
				case 6:
					//每条路线动态信息回调
					{
						RouteNotifyData data = (RouteNotifyData)msg.obj;
						if (routeListener != null) {
							routeListener.onNewRouteNotify(data);
						}
					}
					break;
				case 7:
					//tts播报
					{
						SoundInfo data = (SoundInfo)msg.obj;
						if (guideListener != null) {
							guideListener.onPlayTTS(data);
						}
					}
					break;
				case 8:
					//警报音播报
					{
						int data = (Integer)msg.obj;
						if (guideListener != null) {
							guideListener.onPlayRing(data);
						}
					}
					break;
				case 9:
					//导航信息
					{
						// One update message drives two listener calls: travelInfo goes with the
						// navi infos, and exitInfo is delivered separately right after.
						NaviUpdateData data = (NaviUpdateData)msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateNaviInfo(data.infos, data.travelInfo);
							guideListener.onUpdateExitInfo(data.exitInfo);
						}
					}
					break;
				case 10:
					//显示路口放大图
					{
						CrossImageInfo data = (CrossImageInfo)msg.obj;
						if (guideListener != null) {
							guideListener.onShowCrossImage(data);
						}
					}
					break;
				case 11:
					//隐藏路口放大图
					{
						int data = (Integer)msg.obj;
						if (guideListener != null) {
							guideListener.onHideCrossImage(data);
						}
					}
					break;
				case 12:
					//显示车道信息
					{
						LaneInfo data = (LaneInfo)msg.obj;
						if (guideListener != null) {
							guideListener.onShowLaneInfo(data);
						}
					}
					break;
				case 13:
					//隐藏车道信息
					{
						if (guideListener != null) {
							guideListener.onHideNaviLaneInfo();
						}
					}
					break;
				case 14:
					//显示转向信息
					{
						ManeuverData data = (ManeuverData)msg.obj;
						if (guideListener != null) {
							guideListener.onShowManeuver(data.maneuver, data.shouldShow);
						}
					}
					break;
				case 15:
					//更新路况光柱
					if (guideListener != null) {
						guideListener.onHasUpdateTMCLightBar();
					}
					break;
				case 16:
					//显示sapa
					{
						NaviFacility[] data = (NaviFacility[]) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateSAPA(data);
						}
					}
					break;
				case 17:
					//导航结束
					{
						// The listener receives the engine value plus one: an engine value of 0
						// arrives as 1, and 1 arrives as 2.
						int iscalc = (Integer) msg.obj;
						if (guideListener != null) {
							guideListener.onNaviStop(iscalc + 1);
						}
					}
					break;
				case 18:
					//更新途经点
					{
						// The boxed Long is narrowed to int, keeping only its low 32 bits; an id
						// of 5 arrives as 5.
						long passId = (Long)msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateViaPass((int) passId);
						}
					}
					break;
				case 19:
					//显示摄像头
					{
						NaviCameraInfo[] data = (NaviCameraInfo[])msg.obj;
						if (guideListener != null) {
							guideListener.onShowNaviCamera(data);
						}
					}
					break;
				case 20:
					//显示区间测速
					{
						IntervalCameraData data = (IntervalCameraData)msg.obj;
						if (guideListener != null) {
							guideListener.onShowIntervalCamera(data.cameraA, data.cameraB, data.intervalMeters);
						}
					}
					break;
				case 21:
					//拥堵路段详情
					{
						CoreNaviCongestionInfo data = (CoreNaviCongestionInfo)msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateTMCCongestion(data);
						}
					}
					break;
				case 22:
					//偏航（开始算路）
					{
						int firstRouteId = (Integer)msg.obj;
						if (guideListener != null) {
							guideListener.onReroute(firstRouteId);
						}
					}
					break;
				case 23:
					//建议切换路线
					{
						SuggestChangePathData data = (SuggestChangePathData)msg.obj;
						if (guideListener != null) {
							guideListener.onSuggestChangePath(data.fromId, data.toId, data.pathIndex, data.reason);
						}
					}
					break;
				case 24:
					//巡航设施点
					{
						CruiseFacilityInfo[] data = (CruiseFacilityInfo[]) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateCruiseFacility(data);
						}
					}
					break;
				case 25:
					//剩余距离时间（巡航）
					{
						CruiseTimeAndDistInfo data = (CruiseTimeAndDistInfo) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateCruiseTimeAndDist(data);
						}
					}
					break;
				case 26:
					//拥塞长度、时间（巡航）
					{
						CruiseCongestionInfo data = (CruiseCongestionInfo) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateCruiseCongestion(data);
						}
					}
					break;
				case 27:
					//电子眼（巡航）
					{
						CruiseFacilityInfo[] data = (CruiseFacilityInfo[]) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateElecCamera(data);
						}
					}
					break;
				case 28:
					//更新当前路线
					{
						// onUpdateCurrentRoute always fires first; onCurrentRouteRefresh follows
						// only when the engine asked for a refresh.
						CurrentRouteData data = (CurrentRouteData) msg.obj;
						int currentRouteId = data.routeId;
						boolean needsRefresh = data.needsRefresh;
						if (routeListener != null) {
							routeListener.onUpdateCurrentRoute(currentRouteId);
						}
						
						if (needsRefresh && routeListener != null) {
							routeListener.onCurrentRouteRefresh();
						}
					}
					break;
				case 29:
					//更新备选路线回调
					{
						long[] pathIds = (long[]) msg.obj;
						if (routeListener != null) {
							routeListener.onUpdateBackupRoute(pathIds);
						}
					}
					break;
				case 30:
					//多路线数据回调
					{
						MutiRouteData data = (MutiRouteData) msg.obj;
						int routeId = data.routeId;
						boolean flag = data.flag;
						String msgg = data.message;
						if (routeListener != null) {
							routeListener.onMutiRouteData(routeId, flag, msgg);
						}
					}
					break;
				case 31:
					//非多路线数据回调
					{
						// Only errorCode and message travel on; the infoCode given to the callback
						// is not kept by NotMutiRouteData.
						NotMutiRouteData data = (NotMutiRouteData) msg.obj;
						int routeId = data.routeId;
						int errorCode = data.errorCode;
						String msgg = data.message;
						if (routeListener != null) {
							routeListener.onNotMutiRouteData(routeId, errorCode, msgg);
						}
					}
					break;
				case 32:
					//gps信号强度
					{
						int data = (Integer) msg.obj;
						if (guideListener != null) {
							guideListener.onUpdateGpsSignal(data);
						}
					}
					break;
				case 33:
					//不走路线的请求错误回调
					{
						// This code calls no listener directly; the error goes to
						// reportServerError, which takes the outer instance explicitly because
						// that method is static.
						ServerErrorInfo info = (ServerErrorInfo)msg.obj;
						reportServerError(NaviCoreObserverImpl.this, info);
					}
					break;
				default:
					break;
				}
				
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
	
	
	//request
	@Override
	public final void onRequestSend(boolean route, int type, int requestId, byte[] body, String paramMap, String url) {
		// The route flag picks the task type; the url passed on is the result of SignUtil.sign on
		// the calling thread, so signing happens before the task is queued.
		if (route) {
			ExecutorHolder.get().execute(new RouteTask(type, requestId, body, SignUtil.sign(paramMap, url)));
		} else {
			ExecutorHolder.get().execute(new GuideTask(type, requestId, body, SignUtil.sign(paramMap, url)));
		}
	}
	
	/**
	 * Sends one route request and always posts code 1 with the requestId, on success or failure,
	 * so the engine gets an answer for every request it issued.
	 */
	public final class RouteTask implements Runnable {
		
		public final byte[] data;
		public int requestId;
		public int type;
		public String url;
		
		public RouteTask(int type, int requestId, byte[] data, String url) {
			this.type = type;
			this.requestId = requestId;
			this.data = data;
			this.url = url;
		}
		
		@Override
		public final void run() {
			try {
				
				byte[] r = null;
				RouteResponse response = null;
				byte[] extra = null;
				
				String s = new String(data, "UTF-8");

				// Types 2 and 3 send the body as given; every other type is encrypted with "1.0"
				// first.
				if (type == 2) {
					response = RouteCalculator.request(appContext, null, s.getBytes("UTF-8"), url, null);
				} else if (type == 3) {
					response = RouteCalculator.request(appContext, null, s.getBytes("UTF-8"), url, null);
					
					// Only type 3 parses the response, and its parsed data is passed as the extra
					// argument of networkCallback.
					RouteParseResult result = RouteCalculator.parseResult(response);
					if (result != null) {
						extra = result.data;
					}
				} else {
					byte[] secureData = RouteCalculator.encrypt("1.0", s.getBytes("UTF-8"));
					response = RouteCalculator.request(appContext, null, secureData, url, null);
				}
				
				// A null response leaves r null, which the handler turns into status 6.
				if (response != null) {
					r = response.data;
				}

				String message = RouteCalculator.responseMessage(response);
				//路线计算回调网络返回
				postMessage(1, new RouteResult(requestId, r, message, extra));
				
			} catch (Throwable e) {
				e.printStackTrace();
				
				ErrorReporter.report(e, "rObserver", "RouteTask run");

				//路线计算回调网络返回
				postMessage(1, new RouteResult(requestId, null, null, null));
			}
		}
	}
	
	/**
	 * Sends one guide request and always posts code 2 with the requestId; types 2 and 4 send the
	 * raw body with signed query parameters, while all others send an encrypted body without them.
	 */
	public final class GuideTask implements Runnable {
		
		public final byte[] data;
		public int requestId;
		public int type;
		public String url;
		
		public GuideTask(int type, int requestId, byte[] data, String url) {
			this.type = type;
			this.requestId = requestId;
			this.data = data;
			this.url = url;
		}
		
		@Override
		public final void run() {
			try {
				byte[] r = null;
				
				RouteResponse response = null;
				
				//类型2和4不加密，改为带签名参数请求
				byte[] outData = (type == 2 || type == 4) ? data : RouteCalculator.encrypt("1.0", data);
				
				if (type == 2 || type == 4) {
					Map<String, String> param = new HashMap<String, String>();

					// The map holds only key when it is encoded for signing, so scode covers key
					// and ts; ts and scode are added after, and moving those puts earlier would
					// change what is signed.
					param.put("key", AppInfo.getKey(appContext));

					String ts = RouteCalculator.nowTimestamp();
					
					String scode = RouteCalculator.sign(appContext, ts, MapUtils.encode(param));
					
					param.put("ts", ts);
					param.put("scode", scode);

					response = HttpClient.execute(new SignedGuideRequest(appContext, url, outData, null, param));
				} else {
					response = HttpClient.execute(new GuideRequest(appContext, url, outData, null));
				}

				if(response != null) {
					r = response.data;
				}

				String message = RouteCalculator.responseMessage(response);
				
				//回调接口请求返回
				postMessage(2, new RouteResult(requestId, r, message, null));
				
			} catch (Throwable e) {
				e.printStackTrace();
				
				// The report carries type and requestId so a failing request can be matched to its
				// engine call.
				ErrorReporter.report(e, "gObserver", "GuideTask run(" + type + "," + requestId + ")");
				//回调接口请求返回
				postMessage(2, new RouteResult(requestId, null, null, null));
			}
		}
	}

	//other callback
	
	@Override
	public final void onSuggestChangePath(long currRouteId, long changedRouteId, int remainDist, String strategy) {
		//建议切换路线
		postMessage(23, new SuggestChangePathData(currRouteId, changedRouteId, remainDist, strategy));
	}
	
	/**
	 * Each engine callback from here on only posts its code and payload; the listener runs later
	 * on handlerThread, not on the engine's calling thread.
	 */
	@Override
	public final void onNewRouteError(CalcRouteInfo calcRouteInfo) {
		//计算路线失败回调
		postMessage(5, calcRouteInfo);
	}
	
	@Override
	public final void onNotRouteRestServerError(ServerErrorInfo info) {
		//不走路线的服务请求错误
		postMessage(33, info);
	}
	
	@Override
	public final void onNewRouteNotifyData(RouteNotifyData notifyData) {
		//每条路线动态信息回调
		postMessage(6, notifyData);
	}
	
	@Override
	public final void onLocInfoUpdate(LocInfo locInfo) {
		//位置信息
		postMessage(3, locInfo);
	}
	
	@Override
	public final void onPlayTTS(SoundInfo soundInfo) {
		//tts播报
		postMessage(7, soundInfo);
	}
	
	/**
	 * The int is boxed to Integer and unboxed again in case 8.
	 */
	@Override
	public final void onPlayRing(int type) {
		//播放警报声
		postMessage(8, type);
	}
	
	@Override
	public final void onParallelRoadUpdate(LocParallelRoads locParallelRoads) {
		//平行路回调
		postMessage(4, locParallelRoads);
	}
	
	/**
	 * Boxed like onPlayRing and unboxed in case 22 as the first route id.
	 */
	@Override
	public final void onReroute(int firstRouteId) {
		//偏航（开始算路）
		postMessage(22, firstRouteId);
	}
	
	@Override
	public final void onUpdateMutiRouteData(int calcId, boolean isRouteSuccess, String msg) {
		//多路线数据回调
		postMessage(30, new MutiRouteData(calcId, isRouteSuccess, msg));
	}
	
	/**
	 * infoCode is passed into NotMutiRouteData but not stored, so listeners never see it.
	 */
	@Override
	public final void onUpdateNotMutiRouteData(int calcId, int infoCode, int errorCode, String msg) {
		//非多路线数据回调
		postMessage(31, new NotMutiRouteData(calcId, infoCode, errorCode, msg));
	}

	/**
	 * The three arguments are packed into one NaviUpdateData so a single message carries them
	 * together.
	 */
	@Override
	public final void onUpdateNaviInfo(NaviInfo[] naviInfos, ExitDirectionInfo exitDirectionInfo, NaviTravelDistanceInfo remainInfo) {
		//更新导航信息
		postMessage(9, new NaviUpdateData(naviInfos, exitDirectionInfo, remainInfo));
	}
	
	@Override
	public final void onUpdateElecCameraInfo(CruiseFacilityInfo[] cruiseCameraInfos) {
		//电子眼（巡航）
		postMessage(27, cruiseCameraInfos);
	}

	/**
	 * Both values travel together so case 28 can decide on the refresh call after the route
	 * update.
	 */
	@Override
	public final void onUpdateCurrentRoute(int routeId, boolean needsRefresh) {
		//更新当前路线
		postMessage(28, new CurrentRouteData(routeId, needsRefresh));
	}

	@Override
	public final void onUpdateBackupRoute(long[] ids) {
		//更新备选路线回调
		postMessage(29, ids);
	}
	
	@Override
	public final void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo info) {
		//剩余距离、时间
		postMessage(25, info);
	}
	
	@Override
	public final void onUpdateCruiseCongestionInfo(CruiseCongestionInfo congestionInfo) {
		//拥塞长度、时间
		postMessage(26, congestionInfo);
	}
	
	@Override
	public final void onUpdateCruiseFacility(CruiseFacilityInfo[] cruiseFacilityInfos) {
		//巡航设施点
		postMessage(24, cruiseFacilityInfos);
	}

	@Override
	public final void onShowCrossImage(CrossImageInfo info) {
		//显示路口放大图
		postMessage(10, info);
	}
	
	@Override
	public final void onHideCrossImage(int type) {
		//隐藏路口放大图
		postMessage(11, type);
	}
	
	@Override
	public final void onShowNaviLaneInfo(LaneInfo info) {
		//显示车道信息
		postMessage(12, info);
	}
	
	/**
	 * No payload is needed; case 13 ignores obj.
	 */
	@Override
	public final void onHideNaviLaneInfo() {
		//隐藏车道信息
		postMessage(13, null);
	}
	
	@Override
	public final void onShowNaviManeuver(ManeuverInfo info, boolean show) {
		//显示转向信息
		postMessage(14, new ManeuverData(info, show));
	}
	
	@Override
	public final void onHasUpdateTMCLightBar() {
		//更新路况光柱
		postMessage(15, null);
	}
	
	@Override
	public final void onUpdateSAPA(NaviFacility[] data) {
		//显示SAPA
		postMessage(16, data);
	}
	
	/**
	 * The raw engine value is posted here; the plus-one happens in case 17.
	 */
	@Override
	public final void onNaviStop(int iscalc) {
		//导航结束
		postMessage(17, iscalc);
	}
	
	/**
	 * Posted as a boxed Long; case 18 narrows it to int.
	 */
	@Override
	public final void onUpdateViaPass(long passid) {
		//更新途经点
		postMessage(18, passid);
	}
	
	@Override
	public final void onShowNaviCamera(NaviCameraInfo[] naviCameraInfos) {
		//显示摄像头
		postMessage(19, naviCameraInfos);
	}
	
	@Override
	public final void onShowNaviIntervalCamera(NaviCameraInfo cameraA, NaviCameraInfo cameraB, int intervalDistance) {
		//显示区间测速
		postMessage(20, new IntervalCameraData(cameraA, cameraB, intervalDistance));
	}
	
	@Override
	public final void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo congestionRoadInfo) {
		//拥堵路段详情
		postMessage(21, congestionRoadInfo);
	}
	
	/**
	 * Answered directly on the engine's thread from a static flag, with no trip through the
	 * handler.
	 */
	@Override
	public final boolean isPlaying() {
		//是否正在播放播报音
		return NaviUtils.playing;
	}
	
	@Override
	public final void onUpdateGPSSignalStrength(int level) {
		//gps信号强度
		postMessage(32, level);
	}
	

	/**
	 * Looks the file up under the navi folder of the app assets, so "a.dat" is read from
	 * "navi/a.dat"; the read is synchronous on the caller's thread and returns null on any
	 * failure.
	 */
	@Override
	public final byte[] readResourceFile(String fileName) {
		byte[] r = null;
		try {
			String path = "navi/" + fileName;
			
			//读取ASSETS
			r = readAssetBytes(path);
			
		} catch (Throwable e) {
			ErrorReporter.report(e, "AMapNaviCoreObserverImpl", "readResourceFile");
			e.printStackTrace();
		}
		return r;
	}
	
	//回调数据结构
	
	
	public final class NaviUpdateData {
		/**
		 * Payload of code 9, filled from onUpdateNaviInfo.
		 */
		public NaviInfo[] infos;
		public ExitDirectionInfo exitInfo;
		public NaviTravelDistanceInfo travelInfo;
		
		public NaviUpdateData(NaviInfo[] infos, ExitDirectionInfo exitInfo, NaviTravelDistanceInfo travelInfo) {
			this.infos = infos;
			this.exitInfo = exitInfo;
			this.travelInfo = travelInfo;
		}
	}
	
	/**
	 * Payload of code 14; shouldShow carries the engine's show flag.
	 */
	public final class ManeuverData {
		public ManeuverInfo maneuver;
		public boolean shouldShow;
		
		public ManeuverData(ManeuverInfo maneuver, boolean shouldShow) {
			this.maneuver = maneuver;
			this.shouldShow = shouldShow;
		}
	}
	
	/**
	 * Payload of code 23; fromId, toId, pathIndex and reason are filled from currRouteId,
	 * changedRouteId, remainDist and strategy, in that order.
	 */
	public final class SuggestChangePathData {
		public long fromId;
		public long toId;
		public int pathIndex;
		public String reason;
		
		public SuggestChangePathData(long fromId, long toId, int pathIndex, String reason) {
			this.fromId = fromId;
			this.toId = toId;
			this.pathIndex = pathIndex;
			this.reason = reason;
		}
	}
	
	/**
	 * Payload of code 28.
	 */
	public final class CurrentRouteData {
		public int routeId;
		public boolean needsRefresh;
		
		public CurrentRouteData(int routeId, boolean needsRefresh) {
			this.routeId = routeId;
			this.needsRefresh = needsRefresh;
		}
	}
	
	/**
	 * Payload of code 30; flag holds isRouteSuccess.
	 */
	public final class MutiRouteData {
		public int routeId;
		public boolean flag;
		public String message;
		
		public MutiRouteData(int routeId, boolean flag, String message) {
			this.routeId = routeId;
			this.flag = flag;
			this.message = message;
		}
	}
	
	/**
	 * Payload of code 31.
	 */
	public final class NotMutiRouteData {
		public int routeId;
		public int errorCode;
		public String message;
		
		/**
		 * infoCode is accepted but not assigned to any field.
		 */
		public NotMutiRouteData(int routeId, int infoCode, int errorCode, String message) {
			this.routeId = routeId;
			this.errorCode = errorCode;
			this.message = message;
		}
	}
	
	/**
	 * Payload of code 20; intervalMeters holds the engine's intervalDistance.
	 */
	public final class IntervalCameraData {
		public NaviCameraInfo cameraA;
		public NaviCameraInfo cameraB;
		public int intervalMeters;
		
		public IntervalCameraData(NaviCameraInfo cameraA, NaviCameraInfo cameraB, int intervalMeters) {
			this.cameraA = cameraA;
			this.cameraB = cameraB;
			this.intervalMeters = intervalMeters;
		}
	}

	/**
	 * Returns null for a null or empty name, a missing asset, any Exception or an
	 * OutOfMemoryError; a null appContext also ends up here as a caught exception.
	 */
	public final byte[] readAssetBytes(String fileName) {
		byte[] r = null;

		if (TextUtils.isEmpty(fileName)) {
			return null;
		}

		InputStream in = null;
		ByteArrayOutputStream out = null;
		try {
			in = appContext.getAssets().open(fileName);
			out = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int size = 0;
			// Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is read as 1024,
			// 1024 and 452 bytes.
			while((size = in.read(b, 0, 1024)) > 0){
				out.write(b, 0, size);
			}
			r = out.toByteArray();

		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			// Both streams are closed in finally whether or not the read succeeded; close failures
			// are only printed.
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(out != null){
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return r;

	}

	/**
	 * Forwards the car-hailing type to the engine manager; a Throwable is reported and swallowed.
	 */
	public final void setCarHailingType(AMapNaviOnlineCarHailingType onlineCarHailingType) {

		try {
			
			
			// When CarHailingConfig.OPEN is false the argument is replaced by NONE, so the engine
			// gets NONE's value whatever was passed.
			onlineCarHailingType = CarHailingConfig.OPEN ? onlineCarHailingType : AMapNaviOnlineCarHailingType.NONE;
			
			int type = onlineCarHailingType.getValue();

			// A null coreController or a null type with OPEN true throws, and the catch below
			// handles it.
			AMapNaviCoreManager manager = coreController.coreManager;
			if (manager != null) {
				manager.setOnlineCarHailingType(type);
			}

		} catch (Throwable e){
			ErrorReporter.report(e, "AMapNaviCoreObserverImpl", "setAMapNaviOnlineCarHailingType");
			e.printStackTrace();
		}

	}
	
	/**
	 * Reports a non-route server error only when a guide listener is set, though the listener
	 * itself is not called; gsid and csid come from the JSON response header.
	 */
	public static void reportServerError(NaviCoreObserverImpl instance, ServerErrorInfo info){
		
		if (instance.guideListener != null) {
			
			String gsid = "";
			String csid = "";
			try {
				try {
					// If the header is not JSON or lacks a key, the JSONException is caught here
					// and the report below is still sent: a missing gsid leaves both values empty,
					// and a missing csid keeps the gsid already read.
					JSONObject obj = new JSONObject(info.responseHeader);
					gsid = obj.getString("gsid");
					csid = obj.getString("csid");
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// Uses NaviUtils' app context rather than the instance's appContext; failures here
				// are reported under the gObserver tag.
				ErrorReporter.reportRouteError(NaviUtils.getAppContext(), info.urlPath, "", gsid, csid, info.infoCode);
			} catch (Throwable e) {
				ErrorReporter.report(e, "gObserver", "onNotRouteRestServerError");
				e.printStackTrace();
			}

		}
	}
	
}
