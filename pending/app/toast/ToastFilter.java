package app.toast;

import com.hjq.toast.n_2;

/**
 * Called once per toast; the returned boolean says whether that toast passes this filter.
 */
public interface ToastFilter {
    boolean accept(n_2 toast);
}
