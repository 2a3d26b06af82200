package com.garnovex.daldelin.bradeLio.bean;

/**
 * EventBus events of the total-station screens. TSDataObserveHelper posts TargetSearchEvent when a
 * target search ends and RotateSearchEvent when a turn to an angle ends; screens subscribe to the
 * base types (SearchEvent for either, RotateEvent for turns), which EventBus delivers by
 * inheritance. CodeEvent/StatusEvent carry a plain code (-1234: the laser was switched off).
 */
public class EventBusEventDefine {

    public enum SearchStatus {
        SEARCH_SUCCESS,
        SEARCH_FAIL
    }

    /** A search or turn of the motorised instrument has ended. */
    public static class SearchEvent {
        private final SearchStatus status;

        public SearchEvent(SearchStatus status) {
            this.status = status;
        }

        public SearchStatus getStatus() {
            return status;
        }

        public SearchStatus getSearchStatus() {
            return status;
        }
    }

    /** A target search (ATR) has ended. */
    public static class TargetSearchEvent extends SearchEvent {
        public TargetSearchEvent(SearchStatus status) {
            super(status);
        }
    }

    /** A turn of the instrument has ended. */
    public static class RotateEvent extends SearchEvent {
        public RotateEvent(SearchStatus status) {
            super(status);
        }
    }

    /** A turn to a given angle has ended. */
    public static class RotateSearchEvent extends RotateEvent {
        public RotateSearchEvent(SearchStatus status) {
            super(status);
        }
    }

    /** A turn towards a point has ended. */
    public static class RotateResultEvent extends RotateEvent {
        public RotateResultEvent(SearchStatus status) {
            super(status);
        }
    }

    /** The instrument's state changed; the code says how (-1234: the laser was switched off). */
    public static class StatusEvent {
        private final int code;

        public StatusEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** A status code; StatusEvent subscribers receive it too. */
    public static class CodeEvent extends StatusEvent {
        public CodeEvent(int code) {
            super(code);
        }
    }
}
