/*
 * Hosts a swappable map engine view beneath two overlay layers, and routes gestures, keys,
 * lifecycle calls and queries between them. A static registry maps each engine type to a class and
 * its supported tile sources. Changing the engine type builds the registered class by reflection,
 * or a blank engine if that fails, and stacks it under a GL texture view and a software-drawn
 * view. Touches land on the top view and feed a gesture handler whose callbacks notify the engine
 * first, then offer the event to the base layer manager before the GL map renderer. GL rendering
 * stays paused from construction until an engine is installed, and engine status is saved and
 * restored across engine switches.
 */
package com.garnovex.map.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.opengl.EGLConfig;
import android.opengl.GLES30;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.map.AbstractMapRenderer;
import com.garnovex.map.BaseLayerManager;
import com.garnovex.map.MapLayerManager;
import com.garnovex.map.render.opengl.DrawParams;
import com.garnovex.map.render.opengl.GLTextureView;
import com.garnovex.map.render.opengl.LayerRenderer;
import com.garnovex.map.utils.GestureHandler;
import com.garnovex.map.utils.MultiTouchDetector;
import com.garnovex.map.utils.ViewPropertyStore;
import org.joor.Reflect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

public class MapViewImp extends FrameLayout implements MapView
{
	/**
	 * Registry entry pairing an engine type with the class built for it and the tile source types
	 * it reports as supported.
	 */
	public static class EngineRegistration {
		MapViewEngine.EngineType engineType;
		Class engineClass;
		List<MapView.TileSourceType> tileSourceTypes;
	}

	/**
	 * Insertion-ordered, so getValidEngineList and queryEngineTypeByTileSourceType list engines in
	 * the order they were first registered; re-registering an existing type keeps its original
	 * position.
	 */
	public static final Map<MapViewEngine.EngineType, EngineRegistration> mapViewEngineMap = new LinkedHashMap<MapViewEngine.EngineType, EngineRegistration>();

	/**
	 * Replaces any earlier registration for the same type. The class is later built by reflection
	 * with (Context, MapViewImp) arguments, so it needs a matching constructor and must extend
	 * MapViewEngineBase, or changeMapViewEngine falls back to the blank engine.
	 */
	public static void registerMapViewEngine(MapViewEngine.EngineType engineType, Class engineClass, List<MapView.TileSourceType> tileSourceTypes){
		EngineRegistration registration = new EngineRegistration();
		registration.engineType = engineType;
		registration.engineClass = engineClass;
		registration.tileSourceTypes = tileSourceTypes;

		mapViewEngineMap.put(engineType, registration);
	}

	/**
	 * Returns the registered list itself, or an immutable empty list for an unregistered type, so
	 * callers never receive null.
	 */
	public static List<MapView.TileSourceType> querySupportTileSourceTypeList(MapViewEngine.EngineType engineType){
		EngineRegistration registration = mapViewEngineMap.get(engineType);

		if(registration != null){
			return registration.tileSourceTypes;
		}
		return Collections.emptyList();
	}

	static {
		// Registers the blank engine when the class loads, supporting only the blank tile source.
		registerMapViewEngine(MapViewEngine.EngineType.BLANK, BlankMapViewEngine.class, Arrays.asList(TileSourceType.TS_BLANK));
	}

	/**
	 * Topmost transparent child that draws overlays on a Canvas and receives the touches for the
	 * whole map stack.
	 */
	class BaseMapView extends View 
	{
		public BaseMapView(Context context) {
			super(context);
		}
		
		/**
		 * The engine is notified first. Draw order then sets stacking within this view: the GL
		 * view's overlay first, then the GL map's canvas drawing, then the base layers on top.
		 */
		protected void onDraw(Canvas canvas){
			super.onDraw(canvas);
			final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
			if(mapViewEngine != null) {
				mapViewEngine.notifyViewInvalidate();
			}
			
			mGlMapView.drawOverlay(MapViewImp.this.transform(), canvas);
			mGlMap.drawTo(canvas, getContext());
			mBaseMap.drawTo(canvas, getContext());
		}
	}

	MapViewEngineBase mMapViewEngine = null;
	BaseLayerManager mBaseMap = null;
	AbstractMapRenderer mGlMap = null;
	/**
	 * Set when an engine switch interrupts a pending GL render, so onMapViewEngineInitialized
	 * invalidates the GL map before rendering again.
	 */
	boolean mGlMapNeedRedraw = false;
	GLTextureView mGlMapView = null;
	BaseMapView mBaseMapView = null;
	EngineFunctions mEngineFunc = new EngineFunctions();
	/**
	 * Synchronized list, so single add, remove and contains calls are each atomic;
	 * getMapViewEngineListeners copies it after the engine's own listener.
	 */
	List<MapViewEngine.MapViewEngineListener> mMapViewEngineListenerList = Collections.synchronizedList(new LinkedList<MapViewEngine.MapViewEngineListener>());
	/**
	 * Null until the first engine reports initialization or an engine is switched out; holds the
	 * view state carried from one engine to the next.
	 */
	MapViewEngine.EngineStatus mEngineStatus = null;

	GestureHandler mGestureDetector;

	public MapViewImp(Context context){
		super(context);
		init(context);
	}
	
	public MapViewImp(Context context, AttributeSet attrs){
		super(context,attrs);
		init(context);
	}
	
	public MapViewImp(Context context, AttributeSet attrs, int defStyle){
		super(context,attrs,defStyle);
		init(context);
	}
	
	/**
	 * Wires the gesture handler, both layer managers, the GL view and the overlay view, then
	 * registers the internal engine listener; nothing is added as a child here, so the views
	 * appear only once setEngineType runs.
	 */
	private void init(Context context){
		mGestureDetector = new GestureHandler(context, new GestureHandler.GestureListenerAdapter()
		{
			@Override
			public void onTouchDown(MotionEvent event){
				super.onTouchDown(event);
			}
			
			@Override
			public void onTouchUp(MotionEvent event) {
				super.onTouchUp(event);
			}
			
			@Override
			public void onTouchCancel(MotionEvent event) {
				super.onTouchCancel(event);
			}

			// Most callbacks below follow one pattern: the engine is told first, then the base
			// layer manager may consume the event, and only if it does not is the GL map asked;
			// with neither manager present the event counts as unhandled.
			@Override
			public boolean onMultiTouch(MultiTouchDetector msd){
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnScale(msd.getScaleFactor());
				}

				if(mBaseMap != null && mBaseMap.onScale(msd.getScaleFactor(), MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onScale(msd.getScaleFactor(), MapViewImp.this);
				}
				return false;
			}
			
			@Override
			public void onMultiTouchEnd(MultiTouchDetector msd){
				super.onMultiTouchEnd(msd);
			}
			
			@Override
			public boolean onMultiTouchBegin(MultiTouchDetector msd){
				// Claims the start of every multi-touch gesture, whatever the layers would decide.
				return true;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnDoubleTap(e);
				}

				if(mBaseMap != null && mBaseMap.onDoubleTap(e, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onDoubleTap(e, MapViewImp.this);
				}
				return false;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnDoubleTapEvent(e);
				}

				if(mBaseMap != null && mBaseMap.onDoubleTapEvent(e, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onDoubleTapEvent(e, MapViewImp.this);
				}
				return false;
			}

			// Inverted from the other callbacks: the base layer can veto the down event by
			// returning false, and the GL map decides only after the base layer accepts. For
			// example, base accepts and GL returns false gives false; with no managers the down is
			// claimed.
			@Override
			public boolean onDown(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnDown(e);
				}

				if(mBaseMap != null && !mBaseMap.onDown(e, MapViewImp.this)){
					return false;
				}
				if(mGlMap != null){
					return mGlMap.onDown(e, MapViewImp.this);
				}
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnFling(e1, e2, velocityX, velocityY);
				}

				if(mBaseMap != null && mBaseMap.onFling(e1, e2, velocityX, velocityY, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onFling(e1, e2, velocityX, velocityY, MapViewImp.this);
				}
				return false;
			}

			// No return value, so the base layer consuming the press only stops the GL map from
			// seeing it.
			@Override
			public void onLongPress(MotionEvent event) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnLongPress(event);
				}

				if(mBaseMap != null && mBaseMap.onLongPress(event, MapViewImp.this)){
					return;
				}
				if(mGlMap != null){
					mGlMap.onLongPress(event, MapViewImp.this);
				}
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnScroll(e1, e2, distanceX, distanceY);
				}

				if(mBaseMap != null && mBaseMap.onScroll(e1, e2, distanceX, distanceY, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onScroll(e1, e2, distanceX, distanceY, MapViewImp.this);
				}
				return false;
			}

			// Show-press cannot be consumed, so both layer managers receive it whenever they
			// exist.
			@Override
			public void onShowPress(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnShowPress(e);
				}

				if(mBaseMap != null){
					mBaseMap.onShowPress(e, MapViewImp.this);
				}
				if(mGlMap != null){
					mGlMap.onShowPress(e, MapViewImp.this);
				}
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnSingleTapConfirmed(e);
				}

				if(mBaseMap != null && mBaseMap.onSingleTapConfirmed(e, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onSingleTapConfirmed(e, MapViewImp.this);
				}
				return false;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyOnSingleTapUp(e);
				}

				if(mBaseMap != null && mBaseMap.onSingleTapUp(e, MapViewImp.this)){
					return true;
				}
				if(mGlMap != null){
					return mGlMap.onSingleTapUp(e, MapViewImp.this);
				}
				return false;
			}
		});
		
		// Empty anonymous subclass of the base layer manager, bound to this view.
		mBaseMap = new BaseLayerManager(this){ };
		
		// The layer renderer forwards destroy, pause and resume to the GL texture view, and
		// prepare requests a GL frame only while it is neither paused nor destroyed, using flags
		// inherited from LayerRenderer.
		mGlMap = new AbstractMapRenderer(this, new LayerRenderer(){
			@Override
			public void destroy() {
				super.destroy();
				if(mGlMapView != null) mGlMapView.destroy();
			}

			@Override
			public void pause(){
				super.pause();
				if(mGlMapView != null) mGlMapView.pauseRendering();
			};

			@Override
			public void resume(){
				super.resume();
				if(mGlMapView != null) mGlMapView.resumeRendering();
			};
			
			@Override
			public void prepare(DrawParams dp) {
				super.prepare(dp);
				if(null != mGlMapView && !paused && !destroyed) mGlMapView.requestRender();
			}
		}){  };
		
		// Starts GL rendering paused until the first engine is installed; the field initializer at
		// the declaration runs before this constructor body, so this true value is not
		// overwritten.
		mIsEngineInitializing = true;
		mGlMap.onPause();
				
		mBaseMapView = new BaseMapView(context);
		// A software layer makes onDraw render through a software Canvas rather than hardware
		// acceleration.
		mBaseMapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		mGlMapView = new GLTextureView(context, true);
		// Non-opaque, so the engine view beneath shows through wherever GL draws nothing.
		mGlMapView.setOpaque(false);

		mGlMapView.setContinuous(false);
		
		mGlMapView.setRenderer(new GLTextureView.Renderer(){
			@Override
			public void onFrameRendered(DrawParams dp) {
				if(mBaseMapView != null){
					mBaseMapView.postInvalidate();
				}
			}

			@Override
			public void onSurfaceCreated(EGLConfig config){

			}
			
			@Override
			public void onSurfaceChanged(int width, int height){

			}

			@Override
			public DrawParams onDrawFrame(DrawParams currentFrame){
				// The background comes from a global view property and is transparent by default.
				// Each 0-255 channel is scaled to 0-1, so 0xFF336699 clears to red 0.2, green 0.4,
				// blue 0.6 and alpha 1.0.
				int bgColor = ViewPropertyStore.getGlobalPropertyOr("colorIntBackGroundColor", Color.TRANSPARENT);
				GLES30.glClearColor(Color.red(bgColor) / 255.0f, Color.green(bgColor) / 255.0f, Color.blue(bgColor) / 255.0f, Color.alpha(bgColor) / 255.0f);
				GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
				
				final DrawParams dp;
				// A frame handed in by the texture view is drawn again as is; otherwise a new
				// frame is built from the GL map's current state. The frame used is returned to
				// the texture view.
				if(currentFrame != null) {
					dp = currentFrame;
				} else {
					dp = mGlMap.buildRenderFrame();
				}
				mGlMap.getGlRenderer().updateLayers(dp);

				mGlMap.getGlRenderer().drawLayers(dp);
				return dp;
			}
		});
		// Touch entry point for the whole map, since this view sits on top of the stack.
		mBaseMapView.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final MapViewEngineBase mapViewEngine = MapViewImp.this.mMapViewEngine;
				if(mapViewEngine != null) {
					mapViewEngine.notifyEngineViewTouch(event);
				}

				// Only a DOWN that the gesture handler accepts counts as handled. Under Android's
				// dispatch, returning true for it keeps this view as the target for the rest of
				// the gesture, so later events can return false without losing it.
				boolean handled = (mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_DOWN);

				// An unhandled ACTION_DOWN is not forwarded to the engine view
				if(handled || event.getAction() != MotionEvent.ACTION_DOWN){
					// Every event other than an unclaimed DOWN is replayed into the engine view,
					// so the engine's own view also sees the gesture.
					if(mMapViewEngine != null) {
						mMapViewEngine.dispatchTouchEvent(event);
					}
				}
				
				return handled;
			}
		});
		
		// Internal listener, registered before any engine exists, so it is in place for the first
		// engine's notifications.
		addMapViewEngineListener(new MapViewEngine.EngineListenerAdapter(){
			@Override
			public boolean onEngineViewTouch(MotionEvent event){
				if(mGlMap != null){
					MapLayerManager.MapTouchListener listener = mGlMap.getListener();
					mGlMap.onTouchEvent(event, MapViewImp.this);
					if(listener != null){
						listener.onTouch(event);
					}
				}
				if(mBaseMap != null){
					MapLayerManager.MapTouchListener listener = mBaseMap.getListener();
					mBaseMap.onTouchEvent(event, MapViewImp.this);
					if(listener != null){
						listener.onTouch(event);
					}
				}
				
				if(mBaseMapView != null) mBaseMapView.postInvalidate();
				return false;
			}
			
			@Override
			public void onMapViewEngineInitialized(MapViewEngine engine){
				// The first engine to initialize seeds the shared status from its own state; later
				// engines restore the status saved from the engine they replaced.
				if(mEngineStatus == null){
					mEngineStatus = new MapViewEngine.EngineStatus();
					engine.saveEngineStatus(mEngineStatus);
				}
				engine.restoreEngineStatus(mEngineStatus);
				// Resumes GL at once, in addition to the delayed resume queued by
				// changeMapViewEngine; a pending render recorded during the switch is invalidated
				// before the current frame is drawn.
				mGlMap.onResume();
				if(mGlMapNeedRedraw){
					mGlMap.invalidate();
				}
				mGlMap.renderCurrentFrame();
			}
			@Override
			public void onViewBoundsChanged(){
				if(mBaseMapView != null) {
					mBaseMapView.postInvalidate();
				}
				if(mGlMap != null) {
					mGlMap.renderCurrentFrame();
				}
			};
		});
	}
	

	/**
	 * True from construction and during an engine switch until the delayed runnable clears it;
	 * while true, onResume leaves the GL map paused.
	 */
	private boolean mIsEngineInitializing = false;

	/**
	 * Order matters: GL is paused and any pending render recorded, the old engine saves its
	 * status, is notified and destroyed, and only then is the new engine built and the children
	 * re-added.
	 */
	private void changeMapViewEngine(MapViewEngine.EngineType engineType){
		// Re-selecting the current type does nothing, so the engine and its state are kept.
		if(mMapViewEngine != null && mMapViewEngine.engineType() == engineType){
			return;
		}
		mIsEngineInitializing = true;
		//先暂停mGlMap的一切操作，并且记录当前是否有没来得及操作的渲染任务，如果有就在重新启动的时候自动执行。
		mGlMap.onPause();
		if(mGlMap.hasPendingRender()){
			mGlMap.invalidateLayers();
			mGlMapNeedRedraw = true;
		}
		
		if(mMapViewEngine != null){
			// A fresh status object replaces any earlier one, so the next engine restores the
			// state of the engine it replaces.
			mEngineStatus = new MapViewEngine.EngineStatus();
			mMapViewEngine.saveEngineStatus(mEngineStatus);
			mMapViewEngine.notifyBeforeChangeOut(mMapViewEngine);
			mMapViewEngine.onDestroy();
			mMapViewEngine = null;
			System.gc();
		}
		
		EngineRegistration engineRegistration = mapViewEngineMap.get(engineType);
		if(engineRegistration != null){
			if(engineRegistration.engineClass != null){
				// Any exception, including a constructor mismatch or a ClassCastException for a
				// class that is not MapViewEngineBase, is caught and leaves the engine null.
				try {
					Reflect reflection = Reflect.onClass(engineRegistration.engineClass).create(getContext(), MapViewImp.this);
					MapViewEngineBase engine = (MapViewEngineBase) reflection.get();
					if(engine != null){
						mMapViewEngine = engine;
					}
				} catch (Exception e) {
					
				}
			}
		}
		
		// Unregistered types and failed constructions both end here, so a switch finishes with an
		// engine installed.
		if(mMapViewEngine == null){
			mMapViewEngine = new BlankMapViewEngine(getContext(), MapViewImp.this);
		}
		// Children are re-added in stacking order: the engine view at the bottom, the GL texture
		// view in the middle and the overlay view on top, each filling this layout.
		removeAllViews();
		addView(mMapViewEngine, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(mGlMapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(mBaseMapView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		mMapViewEngine.notifyAfterChangeInto(mMapViewEngine);
		// Resume GL rendering once the new engine has had time to initialize
		postDelayed(new Runnable(){
			@Override
			public void run(){
				mGlMap.onResume();
				mIsEngineInitializing = false;
			}
		}, engineType == MapViewEngine.EngineType.NAVER_MAP ? 3000 : 2000);
	}
	
	/**
	 * Falls back to the globally active reference system when no engine is installed.
	 */
	@Override
	public CoordinateReferenceSystem crs(){
		if(mMapViewEngine != null){
			return mMapViewEngine.crs();
		}
		return CoordinateTransformManager.getActiveCrs();
	}

	@Override
	public EngineFunctions getEngineFunc(){
		return mEngineFunc;
	}

	@Override
	public MapViewEngine.EngineType getEngineType(){
		if(mMapViewEngine != null){
			return mMapViewEngine.engineType();
		}
		return MapViewEngine.EngineType.BLANK;
	}

	/**
	 * With no engine, scale and zoom-level queries return 0 rather than throwing.
	 */
	@Override
	public double getMapScale(){
		if(mMapViewEngine != null){
			return mMapViewEngine.getMapScale();
		}
		return 0;
	}


	@Override
	public MapViewEngine getMapViewEngine(){
		return mMapViewEngine;
	}

	/**
	 * The engine's own listener, when present, comes first, followed by the registered listeners
	 * in insertion order, in a new list the caller may change.
	 */
	@Override
	public List<MapViewEngine.MapViewEngineListener> getMapViewEngineListeners(){
		List<MapViewEngine.MapViewEngineListener> result = new ArrayList<MapViewEngine.MapViewEngineListener>();
		if(mMapViewEngine != null){
			MapViewEngine.MapViewEngineListener l = mMapViewEngine.listener();
			if(l != null) {
				result.add(l);
			}
		}
		
		result.addAll(mMapViewEngineListenerList);
		return result;
	}

	@Override
	public double getMaxZoomLevel(){
		if(mMapViewEngine != null){
			return mMapViewEngine.getMaxZoomLevel();
		}
		return 0;
	}

	@Override
	public double getMinZoomLevel(){
		if(mMapViewEngine != null){
			return mMapViewEngine.getMinZoomLevel();
		}
		return 0;
	}

	@Override
	public TileSourceType getTileSourceType(){
		if(mMapViewEngine != null){
			return mMapViewEngine.getTileSourceType();
		}
		return TileSourceType.TS_BLANK;
	}

	@Override
	public List<MapViewEngine.EngineType> getValidEngineList(){
		return new ArrayList<MapViewEngine.EngineType>(mapViewEngineMap.keySet());
	}

	@Override
	public double getZoomLevel(){
		if(mMapViewEngine != null){
			return mMapViewEngine.getZoomLevel();
		}
		return 0;
	}

	@Override
	public AbstractMapRenderer glMap(){
		return mGlMap;
	}

	@Override
	public int height() {
		return getHeight();
	}
	
	/**
	 * Without an engine this reports not destroyed, including after onDestroy has cleared the
	 * engine.
	 */
	@Override
	public boolean isDestroyed(){
		if(mMapViewEngine != null){
			return mMapViewEngine.isDestroyed();
		}
		return false;
	}

	@Override
	public boolean isMoveEnabled(){
		if(mMapViewEngine != null){
			return mMapViewEngine.isMoveEnabled();
		}
		return false;
	}

	@Override
	public boolean isRotateEnabled(){
		if(mMapViewEngine != null){
			return mMapViewEngine.isRotateEnabled();
		}
		return false;
	}

	@Override
	public MapLayerManager map(){
		return mBaseMap;
	}

	@Override
	public String name(){
		if(mMapViewEngine != null){
			return mMapViewEngine.name();
		}
		return "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		if(mMapViewEngine != null){
			mMapViewEngine.onCreate(savedInstanceState);
		}
	}

	/**
	 * The GL map is destroyed before the engine. The internal listener added by init is cleared
	 * with the rest, so engine touches stop reaching the layer managers.
	 */
	@Override
	public void onDestroy(){
		mGlMap.onDestroy();
		if(mMapViewEngine != null){
			mMapViewEngine.onDestroy();
		}
		mMapViewEngine = null;

		mEngineFunc.clearAll();
	
		mMapViewEngineListenerList.clear();
	}

	/**
	 * Keys go to the base layers first, then the GL map, and otherwise to the FrameLayout default;
	 * onKeyUp and onTrackballEvent use the same order.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(mBaseMap != null && mBaseMap.onKeyDown(keyCode, event, MapViewImp.this)){
			return true;
		}
		if(mGlMap != null && mGlMap.onKeyDown(keyCode, event, MapViewImp.this)){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event){
		if(mBaseMap != null && mBaseMap.onKeyUp(keyCode, event, MapViewImp.this)){
			return true;
		}
		if(mGlMap != null && mGlMap.onKeyUp(keyCode, event, MapViewImp.this)){
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onLowMemory(){
		if(mMapViewEngine != null){
			mMapViewEngine.onLowMemory();
		}
	}

	/**
	 * GL is paused unconditionally, while the engine's pausing flag keeps the engine from being
	 * paused twice.
	 */
	@Override
	public void onPause(){
		mGlMap.onPause();
		if(mMapViewEngine != null) {
			if(!mMapViewEngine.mIsPausing) {
				mMapViewEngine.onPause();
			}
		}
	}

	/**
	 * While an engine is initializing, GL resume is left to the delayed runnable or the
	 * initialization callback; the pausing flag keeps the engine from being resumed twice.
	 */
	@Override
	public void onResume(){
		if(!mIsEngineInitializing){
			mGlMap.onResume();
		}
		if(mMapViewEngine != null) {
			if(mMapViewEngine.mIsPausing) {
				mMapViewEngine.onResume();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		if(mMapViewEngine != null){
			mMapViewEngine.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onStart(){
		if(mMapViewEngine != null){
			mMapViewEngine.onStart();
		}
	}

	@Override
	public void onStop(){
		if(mMapViewEngine != null){
			mMapViewEngine.onStop();
		}
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event){
		if(mBaseMap != null && mBaseMap.onTrackballEvent(event, MapViewImp.this)){
			return true;
		}
		if(mGlMap != null && mGlMap.onTrackballEvent(event, MapViewImp.this)){
			return true;
		}
		return super.onTrackballEvent(event);
	}

	/**
	 * Null is ignored, and removing a listener that is not present changes nothing.
	 */
	@Override
	public void removeMapViewEngineListener(final MapViewEngine.MapViewEngineListener listener){
		if(listener != null){
			synchronized (mMapViewEngineListenerList) {
				mMapViewEngineListenerList.remove(listener);
			}
		}
	}

	/**
	 * Scans registrations in insertion order and skips entries with a null tile list, so a tile
	 * source no engine supports yields an empty list.
	 */
	@Override
	public List<MapViewEngine.EngineType> queryEngineTypeByTileSourceType(TileSourceType tileSourceType){
		List<MapViewEngine.EngineType> result = new ArrayList<MapViewEngine.EngineType>();
		for(MapViewEngine.EngineType engineType : mapViewEngineMap.keySet()){
			EngineRegistration engineRegistration = mapViewEngineMap.get(engineType);
			if(engineRegistration != null){
				if(engineRegistration.tileSourceTypes != null){
					if(engineRegistration.tileSourceTypes.contains(tileSourceType)){
						result.add(engineType);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Does nothing without an engine; otherwise refreshes the engine, redraws the overlay and
	 * re-renders the current GL frame.
	 */
	@Override
	public void refresh(){
		if(mMapViewEngine != null){
			mMapViewEngine.refresh();
			if(mBaseMapView != null){
				mBaseMapView.postInvalidate();
			}
			if(mGlMap != null){
				mGlMap.renderCurrentFrame();
			}
		}
	}

	/**
	 * Performs the same steps as refresh.
	 */
	@Override
	public void postInvalidateX(){
		if(mMapViewEngine != null){
			mMapViewEngine.refresh();
			if(mBaseMapView != null){
				mBaseMapView.postInvalidate();
			}
			if(mGlMap != null){
				mGlMap.renderCurrentFrame();
			}
		}
	}

	@Override
	public void rotate(float rotate){
		if(mMapViewEngine != null){
			mMapViewEngine.rotate(rotate);
		}
	}

	@Override
	public float rotation(){
		if(mMapViewEngine != null){
			return mMapViewEngine.rotation();
		}
		return 0;
	}

	@Override
	public boolean setCrs(CoordinateReferenceSystem crs){
		if(mMapViewEngine != null){
			return mMapViewEngine.setCrs(crs);
		}
		return false;
	}

	@Override
	public void setEngineType(MapViewEngine.EngineType engineType){
		changeMapViewEngine(engineType);
	}

	/**
	 * Null and duplicates are ignored; the argument is returned unchanged, null included.
	 */
	@Override
	public MapViewEngine.MapViewEngineListener addMapViewEngineListener(final MapViewEngine.MapViewEngineListener listener){
		if(listener != null) {
			if(!mMapViewEngineListenerList.contains(listener)) {
				synchronized (mMapViewEngineListenerList) {
					mMapViewEngineListenerList.add(listener);
				}
			}
		}
		return listener;
	}

	@Override
	public void setMaxZoomLevel(double maxZoomLevel){
		if(mMapViewEngine != null){
			mMapViewEngine.setMaxZoomLevel(maxZoomLevel);
		}
	}

	@Override
	public void setMinZoomLevel(double minZoomLevel){
		if(mMapViewEngine != null){
			mMapViewEngine.setMinZoomLevel(minZoomLevel);
		}
	}

	@Override
	public void setMoveEnabled(boolean flag){
		if(mMapViewEngine != null){
			mMapViewEngine.setMoveEnabled(flag);
		}
	}

	@Override
	public void setRotateEnabled(boolean flag){
		if(mMapViewEngine != null){
			mMapViewEngine.setRotateEnabled(flag);
		}
	}

	@Override
	public void setTileSourceType(TileSourceType tileSourceType){
		if(mMapViewEngine != null){
			mMapViewEngine.setTileSourceType(tileSourceType);
		}
	}

	/**
	 * With no engine, the converter ignores its inputs and returns a new Point at the origin or a
	 * default JTS Coordinate.
	 */
	@Override
	public PointCoordinateConverter transform(){
		if(mMapViewEngine != null){
			return mMapViewEngine.transform();
		}
		return new PointCoordinateConverter(){
			@Override
			public Point toScreenPoint(Coordinate coordinate, Point point){
				return new Point();
			}
			
			@Override
			public Coordinate toCoordinate(Point point, Coordinate coordinate){
				return new Coordinate();
			}
		};
	}

	@Override
	public Bounds viewBounds(){
		if(mMapViewEngine != null){
			return mMapViewEngine.viewBounds();
		}
		return Bounds.EMPTY;
	}

	@Override
	public int width(){
		return getWidth();
	}

	/**
	 * Zoom and rotation commands do nothing while no engine is installed.
	 */
	@Override
	public void zoomAll(){
		if(mMapViewEngine != null){
			mMapViewEngine.zoomAll();
		}
	}

	@Override
	public void zoomIn(){
		if(mMapViewEngine != null){
			mMapViewEngine.zoomIn();
		}
	}

	@Override
	public void zoomOut(){
		if(mMapViewEngine != null){
			mMapViewEngine.zoomOut();
		}
	}

	@Override
	public void zoomTo(double zoomLevel){
		if(mMapViewEngine != null){
			mMapViewEngine.zoomTo(zoomLevel);
		}
	}

	@Override
	public void zoomTo(double zoomLevel, double mapScale) {
		if(mMapViewEngine != null){
			mMapViewEngine.zoomTo(zoomLevel, mapScale);
		}
	}

	@Override
	public void zoomToBounds(Bounds bounds){
		if(mMapViewEngine != null){
			mMapViewEngine.zoomToBounds(bounds);
		}
	}
}
