/*
 * Holds key/value settings in two static concurrent maps, one shared by all views and one per
 * MapView. Lookups check the view's own map first. getViewProperty then falls back to the global
 * value. The ...Or getters return the caller's default when the key is missing or the value's
 * class differs exactly. View getters and setters create the view's map on first use.
 */
package com.garnovex.map.utils;

import com.garnovex.map.view.MapView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewPropertyStore {

	public static final String BACKGROUND_COLOR_KEY = "colorIntBackGroundColor";
	private static Map<String,Object> globalProperties = new ConcurrentHashMap<String,Object>();
	private static Map<MapView,Map<String,Object>> viewProperties = new ConcurrentHashMap<MapView,Map<String,Object>>();

	public static Object getViewProperty(MapView mapView, String key){

		// If two threads both find no entry, putIfAbsent keeps only the first map, so the get
		// below returns the same map to both.
		if(!viewProperties.containsKey(mapView)){
			Map<String,Object> props = new ConcurrentHashMap<String,Object>();
			viewProperties.putIfAbsent(mapView, props);
		}

		Map<String,Object> props = viewProperties.get(mapView);
		if(props.containsKey(key)){
			return props.get(key);
		}

		// return global value if no specialization was stored
		if(globalProperties.containsKey(key)){
			return globalProperties.get(key);
		}
		return null;

	}
	
	public static <T> T getViewPropertyOr(MapView mapView, String key, T orValue){

        if(!viewProperties.containsKey(mapView)){
            Map<String,Object> props = new ConcurrentHashMap<String,Object>();
            viewProperties.putIfAbsent(mapView, props);
        }

        Map<String,Object> props = viewProperties.get(mapView);
        
        if(props.containsKey(key)){
            Object prop = props.get(key);
            // This ignores global values. Example: a stored Integer with orValue 0 is returned,
            // while a stored Long yields 0.
            if(prop!=null && prop.getClass().equals(orValue.getClass())){
                return (T)prop;
            }
        }
	    
        return orValue;     
	}
	
    public static Object getGlobalProperty( String key){       
        if(globalProperties.containsKey(key)){
            return globalProperties.get(key);
        }
        return null;
        
    }
    
	public static <T> T getGlobalPropertyOr(String key, T orValue){
        if(globalProperties.containsKey(key)){
            Object value = globalProperties.get(key);
            if(value!=null && value.getClass().equals(orValue.getClass())){
                return (T)value;
            }
        }
        
        return orValue;     
    }

	/**
	 * ConcurrentHashMap accepts no nulls, so a null value throws NullPointerException, as it also
	 * does in setGlobalProperty.
	 */
	public static void setViewProperty(MapView view, String key, Object props){
		if(!viewProperties.containsKey(view)){
            Map<String,Object> props2 = new ConcurrentHashMap<String,Object>();
            viewProperties.putIfAbsent(view, props2);
        }

		viewProperties.get(view).put(key, props);

	}
	
	public static void setGlobalProperty(String key, Object props){
        globalProperties.put(key, props);        
    }

}
