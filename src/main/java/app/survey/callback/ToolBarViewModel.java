package app.survey.callback;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the total station's top toolbar, bound by TopToolBarBinding: firstField selects the
 * scrolled ("more") state of the bar, and the zoom button shows when both fields are true.
 */
public class ToolBarViewModel extends ViewModel {
    private final ObservableField<Boolean> firstField = new ObservableField<>(false);
    private final ObservableField<Boolean> secondField = new ObservableField<>(false);

    public ObservableField<Boolean> getFirstField() {
        return firstField;
    }

    public ObservableField<Boolean> getSecondField() {
        return secondField;
    }
}
