package com.garnovex.map.utils;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A class that handles the on-screen touch gestures. Invoke the
 * {@link #onTouchEvent(MotionEvent)} method for each
 * {@link MotionEvent} that is generated on the map, and implement the 
 * {@link GestureListener} interface to respond to the triggered gestures.
 */
public class GestureHandler {
	private final GestureDetector gestureDetector;
	private final MultiTouchDetector multiTouchDetector;
	private final GestureListener forwardingListener;
	private boolean scrollEnabled = true;
	
	/**
	 * A gesture listener interface.
	 */
	public static interface GestureListener extends GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener, MultiTouchDetector.MultiTouchListener {

		public void onTouchDown(MotionEvent e);
		public void onTouchUp(MotionEvent e);
		public void onTouchCancel(MotionEvent e);
	}
	
	/**
	 * A simple {@link GestureListener} that does nothing.
	 */
	public static abstract class GestureListenerAdapter implements GestureListener {
		@Override
		public void onTouchDown(MotionEvent e) {}
		@Override
		public void onTouchUp(MotionEvent e) {}
		@Override
		public void onTouchCancel(MotionEvent e) {}
		
		@Override
		public boolean onMultiTouch(MultiTouchDetector detector) {
			return false;
		}
		@Override
		public boolean onMultiTouchBegin(MultiTouchDetector detector) {
			return false;
		}
		@Override
		public void onMultiTouchEnd(MultiTouchDetector detector) {}
		
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return false;
		}
		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return false;
		}
		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			return false;
		}
		@Override
		public void onLongPress(MotionEvent e) {}
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return false;
		}
		@Override
		public void onShowPress(MotionEvent e) {}
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return false;
		}
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}
		
	}
	
	/**
	 * Create a gesture handler that calls the given listener's methods when a gesture is
	 * detected. All events are passed to a {@link GestureDetector} in order to translate
	 * them into gestures such as single tap or fling. If scrolling is disabled, single-finger
	 * scroll events are ignored once a multi-touch gesture has begun.
	 * 
	 * @param context the current application context.
	 * @param listener the gesture listener.
	 */
	public GestureHandler(Context context, GestureListener listener) {
		// bind to the forwarding listener, which tracks scroll and multi-touch state
		// before passing the events on
		forwardingListener = new ForwardingListener(listener);
		gestureDetector = new GestureDetector(context, forwardingListener);
		gestureDetector.setOnDoubleTapListener(forwardingListener);
		multiTouchDetector = new MultiTouchDetector(context, forwardingListener);
		// The setting is applied only on API level 19 and above; quick scale is turned off there.
		if(Build.VERSION.SDK_INT >= 19 /*Build.VERSION_CODES.KITKAT*/ )
			multiTouchDetector.setQuickScaleEnabled(false);
	
	}	
	
	/**
	 * @return whether long press events are passed to the gesture listener.
	 */
	public boolean isLongPressEnabled() {
		return gestureDetector.isLongpressEnabled();
	}
	
	/**
	 * @return whether scroll events are passed to the gesture listener.
	 */
	public boolean isScrollEnabled() {
		return scrollEnabled;
	}
	
	/**
	 * Pass the {@link MotionEvent} to the detectors. Return true if the event
	 * was consumed and further processing on the map should not be performed.
	 */
	public boolean onTouchEvent(MotionEvent e) {
		// report touch downs to the listener
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			forwardingListener.onTouchDown(e);
		}
		// report touch ups to the listener
		if (e.getAction() == MotionEvent.ACTION_UP ||
				e.getAction() == MotionEvent.ACTION_CANCEL ||
				e.getAction() == MotionEvent.ACTION_OUTSIDE) {
			// Up, cancel and outside are all reported as touch-up, before either detector sees the
			// event.
			forwardingListener.onTouchUp(e);
		}
		
		boolean handled = multiTouchDetector.onTouchEvent(e);
		// The gesture detector is fed only while no multi-touch is running, so a pinch produces no
		// taps, scrolls or flings.
		if (!multiTouchDetector.isInProgress()) {
			handled |= gestureDetector.onTouchEvent(e);
		}
		return handled;
	}
	
	/**
	 * Enable or disable the long press gestures. If disabled, touching and holding
	 * the screen does not generate an event.
	 * 
	 * @param enabled whether to enable long press events.
	 */
	public void setLongPressEnabled(boolean enabled) {
		gestureDetector.setIsLongpressEnabled(enabled);
	}

	/**
	 * Enable or disable the scroll gestures. If disabled, single-finger scroll
	 * events after the start of a multi-touch gesture are not passed to the listener.
	 * 
	 * @param enabled whether to enable scroll events.
	 */
	public void setScrollEnabled(boolean enabled) {
		scrollEnabled = enabled;
	}
	
	/**
	 * Sets the span slop of the multi-touch detector.
	 */
	public void setSpanSlop(int slop) {
		multiTouchDetector.setSpanSlop(slop);
	}
	
	/**
	 * Sets the minimum span of the multi-touch detector.
	 */
	public void setMinSpan(int span) {
		multiTouchDetector.setMinSpan(span);
	}
	
	private class ForwardingListener implements GestureListener {
		private GestureListener delegate;
		/**
		 * Set once a multi-touch begins and cleared by the next onDown; with scrolling disabled it
		 * blocks scrolls for the rest of that gesture.
		 */
		private boolean scrollArmed = false;
		/**
		 * True from the first forwarded scroll until the touch ends or a multi-touch starts.
		 */
		private boolean scrollStarted = false;
		private MotionEvent lastEvent; // latest move event of the current scroll
		
		public ForwardingListener(GestureListener delegate) {
			this.delegate = delegate;
		}
		
		@Override
		public void onTouchDown(MotionEvent e) {
			delegate.onTouchDown(e);
		}
		
		@Override
		public void onTouchUp(MotionEvent e) {
			delegate.onTouchUp(e);
			// After a scroll, the listener receives touch-up followed by a fresh touch-down at the
			// release point.
			if(scrollStarted) {
				scrollStarted = false;
				if (lastEvent != null) {
					lastEvent.recycle();
				}
				lastEvent = null;
				// report a new touch down once a scroll has ended
				onTouchDown(e);
			}
		}
		
		@Override
		public void onTouchCancel(MotionEvent e) {
			delegate.onTouchCancel(e);
		}
		
		@Override
		public boolean onMultiTouch(MultiTouchDetector detector) {
			return delegate.onMultiTouch(detector);
		}
		
		@Override
		public boolean onMultiTouchBegin(MultiTouchDetector detector) {
			scrollArmed = true;
			if (scrollStarted) {
				// a scroll is already running: end it before the multi-touch starts
				scrollStarted = false;
				// The copy of the last scroll move gives the listener a touch-down where the
				// scroll stopped.
				onTouchDown(lastEvent);
			}
			return delegate.onMultiTouchBegin(detector);
		}

		@Override
		public void onMultiTouchEnd(MultiTouchDetector detector) {
			delegate.onMultiTouchEnd(detector);
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return delegate.onDoubleTap(e);
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return delegate.onDoubleTapEvent(e);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Each new gesture starts unarmed, so a single-finger drag scrolls even when scrolling
			// is disabled.
			scrollArmed = false;
			scrollStarted = false;
			return delegate.onDown(e);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return delegate.onFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public void onLongPress(MotionEvent e) {
			delegate.onLongPress(e);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			// scrollEnabled is read live from the handler, so disabling it takes effect
			// mid-gesture.
			if (scrollEnabled || !scrollArmed) {
				
				if(!scrollStarted) {
					// first scroll event of this gesture
					scrollStarted = true;
					// Once the touch becomes a scroll, the listener is told to cancel the press
					// that started it.
					onTouchCancel(e1);
				}
				
				// A copy is kept because the framework may reuse e2 after this call returns.
				if (lastEvent != null) {
					lastEvent.recycle();
				}
				lastEvent = MotionEvent.obtain(e2);
				return delegate.onScroll(e1, e2, distanceX, distanceY);
			}
			else {
				// Cleared so that a suppressed scroll does not produce a touch-down on release.
				scrollStarted = false;
				return false;
			}
		}

		@Override
		public void onShowPress(MotionEvent e) {
			delegate.onShowPress(e);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return delegate.onSingleTapConfirmed(e);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return delegate.onSingleTapUp(e);
		}
		
	}

}
