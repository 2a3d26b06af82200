/*
 * Collects dialog content through setters into plain fields and builds the views from them once,
 * in onCreate; Params.apply is how builder state is fed into those setters. Before onCreate only
 * fields change. After it, setTitle and setMessage also update the inflated views, but the icon,
 * view and button setters only change fields that onCreate has already read. Buttons live in three
 * parallel arrays whose slots come from index(). Params.createListView builds the list and hands
 * it over through the controller's private fields. The panel and button getters return null until
 * onCreate has inflated the binding.
 */
package com.garnovex.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import app.ui.binding2.CustomAlertNewDialogBinding;

/**
 * Builds the content of a CustomAlertDialog from the sthlib_ui_custom_alert_new_dialog layout:
 * title, icon, message, an optional custom view or item list, and up to three buttons (positive
 * = buttonYes, negative = buttonNo, neutral = buttonCancel). A button click calls its listener
 * (or sends its Message) and then dismisses the dialog.
 */
public class CustomAlertNewController {
    private final Context context;
    /** The dialog this controller fills; callers dismiss it through either name. */
    public final DialogInterface dialog;
    public final DialogInterface dialogInterface;
    private final Window window;
    /**
     * Null until onCreate, which is why every method that touches views checks it first.
     */
    private CustomAlertNewDialogBinding binding;

    private CharSequence title;
    private CharSequence message;
    private View customTitleView;
    private Drawable icon;
    /**
     * A resource id used only when icon is null, with 0 meaning none. Each setIcon overload clears
     * the other source, so at most one is set.
     */
    private int iconId;
    private View view;
    /**
     * When false, onCreate leaves the custom container's padding as the layout defines it.
     */
    private boolean viewSpacingSpecified;
    private int viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom;
    private ListView listView;
    private ListAdapter adapter;
    /**
     * -1 means no preselected row. onCreate marks and scrolls to it only when it is above -1.
     */
    private int checkedItem = -1;
    /**
     * Slot 0 is positive, 1 negative and 2 neutral, as mapped by index(). A null text makes
     * onCreate hide that button.
     */
    private final CharSequence[] buttonText = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[3];
    private final Message[] buttonMessage = new Message[3];

    public CustomAlertNewController(Context context, DialogInterface dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.dialogInterface = dialog;
        this.window = window;
    }

    /**
     * Maps a DialogInterface button constant to its array slot; for example, BUTTON_NEUTRAL gives
     * 2. Any other value throws, so setButton rejects unknown buttons, whereas getButton returns
     * null for them.
     */
    private static int index(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return 0;
            case DialogInterface.BUTTON_NEGATIVE:
                return 1;
            case DialogInterface.BUTTON_NEUTRAL:
                return 2;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public void onCreate() {
        // Inflated without a parent and set as the whole window content.
        binding = CustomAlertNewDialogBinding.inflate(LayoutInflater.from(context));
        window.setContentView(binding.getRoot());
        // A custom title takes over: the built-in title row is hidden, the custom view goes into
        // the top panel, and the title text is not applied.
        if (customTitleView != null) {
            binding.titleTemplate.setVisibility(View.GONE);
            binding.topPanel.addView(customTitleView);
        } else {
            binding.alertTitle.setText(title);
            // Only null hides the title row and its text. An empty string still shows both.
            binding.titleTemplate.setVisibility(title == null ? View.GONE : View.VISIBLE);
            binding.alertTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
        // A drawable wins over a resource id. With neither set, the icon view is hidden.
        if (icon != null) {
            binding.icon.setImageDrawable(icon);
        } else if (iconId != 0) {
            binding.icon.setImageResource(iconId);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.helpButton.setVisibility(View.GONE);
        binding.message.setText(message);
        binding.message.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (view != null) {
            // addView throws when the child already has a parent, so a view still attached
            // elsewhere is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.customView.addView(view);
            if (viewSpacingSpecified) {
                binding.customView.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }
        } else {
            // Without a custom view the whole custom panel is hidden, not just its inner
            // container.
            binding.customPanel.setVisibility(View.GONE);
        }
        // The list is added only when createListView has set both fields. The adapter is attached
        // here, then the saved row is marked and scrolled to. A list left in CHOICE_MODE_NONE
        // ignores setItemChecked, so a plain list only gets the scroll.
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            binding.centerPanel.addView(listView);
        }
        // This order matches the slots of buttonText: yes is positive, no is negative, cancel is
        // neutral.
        Button[] buttons = {binding.buttonYes, binding.buttonNo, binding.buttonCancel};
        boolean any = false;
        for (int i = 0; i < 3; i++) {
            Button b = buttons[i];
            if (buttonText[i] == null) {
                b.setVisibility(View.GONE);
                continue;
            }
            any = true;
            b.setText(buttonText[i]);
            // Turns slot i back into its DialogInterface constant, so the listener receives the
            // same which value that setButton was called with.
            final int which = i == 0 ? DialogInterface.BUTTON_POSITIVE
                    : i == 1 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
            final int k = i;
            // A listener takes precedence over a Message. The stored Message is copied with obtain
            // before sending, so the original stays usable for later clicks. Every button click
            // then dismisses the dialog, whatever the callback did.
            b.setOnClickListener(v -> {
                if (buttonListener[k] != null) {
                    buttonListener[k].onClick(dialog, which);
                } else if (buttonMessage[k] != null) {
                    Message.obtain(buttonMessage[k]).sendToTarget();
                }
                dialog.dismiss();
            });
        }
        // When no button has text, the whole button row is hidden.
        binding.buttonPanel.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    public void onDismiss() {
        // Nothing is held beyond the dialog's own lifetime.
    }

    /**
     * Returning false leaves the key event unhandled by the controller; onKeyUp does the same.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returns null before onCreate and for an unknown constant, unlike setButton, which throws.
     */
    public Button getButton(int whichButton) {
        if (binding == null) {
            return null;
        }
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return binding.buttonYes;
            case DialogInterface.BUTTON_NEGATIVE:
                return binding.buttonNo;
            case DialogInterface.BUTTON_NEUTRAL:
                return binding.buttonCancel;
            default:
                return null;
        }
    }

    /**
     * Not tied to the binding. createListView sets it, so it can be non-null before onCreate.
     */
    public ListView getListView() {
        return listView;
    }

    /** The panel holding the item list. */
    public LinearLayout getListPanel() {
        return binding == null ? null : binding.centerPanel;
    }

    /** The panel holding the custom (edit) view. */
    public FrameLayout getEditPanel() {
        return binding == null ? null : binding.customPanel;
    }

    /** The row of buttons: neutral, negative, positive. */
    public LinearLayout getButtonPanel() {
        return binding == null ? null : binding.buttonPanel;
    }

    /**
     * Overwrites all three values of the slot, so a second call with a null listener drops the
     * earlier one. A null text makes onCreate hide the button.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        int i = index(whichButton);
        buttonText[i] = text;
        buttonListener[i] = listener;
        buttonMessage[i] = msg;
    }

    public void setCustomTitle(View customTitleView) {
        this.customTitleView = customTitleView;
    }

    public void setIcon(int resId) {
        this.icon = null;
        this.iconId = resId;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        this.iconId = 0;
    }

    /**
     * Resolves a theme attribute to its resource id and uses it as iconId. If nothing resolves,
     * out.resourceId stays 0 and no icon is shown.
     */
    public void setIconAttribute(int attrId) {
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(attrId, out, true);
        setIcon(out.resourceId);
    }

    public void setInverseBackgroundForced(boolean forceInverseBackground) {
        // The layout has one background; there is no inverse variant to switch to.
    }

    /**
     * Before onCreate only the field is stored. After it, the message view is updated and hidden
     * for null, the same way onCreate does it.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (binding != null) {
            binding.message.setText(message);
            binding.message.setVisibility(message == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Unlike setMessage, an update after onCreate changes only the text, not visibility. A dialog
     * created without a title therefore keeps its title row hidden.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (binding != null) {
            binding.alertTitle.setText(title);
        }
    }

    /**
     * Clears any earlier spacing, so onCreate leaves the container's padding alone. Spacing set
     * before calling this overload is lost.
     */
    public void setView(View view) {
        this.view = view;
        this.viewSpacingSpecified = false;
    }

    public void setView(View view, int left, int top, int right, int bottom) {
        this.view = view;
        setViewSpacing(left, top, right, bottom);
    }

    /**
     * The padding that onCreate applies to the custom view's container, as long as no later
     * setView(View) call resets the flag.
     */
    public void setViewSpacing(int left, int top, int right, int bottom) {
        viewSpacingSpecified = true;
        viewSpacingLeft = left;
        viewSpacingTop = top;
        viewSpacingRight = right;
        viewSpacingBottom = bottom;
    }

    /**
     * What CustomAlertDialogBuilder collects; apply hands it to a controller.
     */
    public static class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public View customTitleView;
        public Drawable icon;
        public int iconId;
        public boolean forceInverseBackground;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public View.OnClickListener buttonClickListener;
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public Cursor cursor;
        public String labelColumn;
        public String isCheckedColumn;
        public DialogInterface.OnClickListener onClickListener;
        public DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener;
        public AdapterView.OnItemSelectedListener onItemSelectedListener;
        public boolean[] checkedItems;
        public boolean isMultiChoice;
        public boolean isSingleChoice;
        /**
         * -1 means no preselected row. createListView copies it to the controller.
         */
        public int checkedItem = -1;
        public View view;
        public boolean viewSpacingSpecified;
        public int viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom;
        /**
         * Used only when no view spacing is given. This padding goes on the view itself rather
         * than on its container.
         */
        public int viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom;
        public int heightResource;
        public boolean panelEnabled = true;
        public boolean recycleEnabled;

        public Params(Context context) {
            this.context = context;
        }

        /**
         * Pushes only non-null or non-zero values, so the controller keeps its defaults for
         * everything else.
         */
        public void apply(CustomAlertNewController c) {
            // customTitleView takes priority; when it is set, title is not passed on.
            if (customTitleView != null) {
                c.setCustomTitle(customTitleView);
            } else if (title != null) {
                c.setTitle(title);
            }
            if (icon != null) {
                c.setIcon(icon);
            } else if (iconId != 0) {
                c.setIcon(iconId);
            }
            if (message != null) {
                c.setMessage(message);
            }
            if (positiveButtonText != null) {
                c.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener, null);
            }
            if (negativeButtonText != null) {
                c.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener, null);
            }
            if (neutralButtonText != null) {
                c.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener, null);
            }
            // Any one of items, cursor or adapter creates a list; createListView picks which one
            // feeds it.
            if (items != null || cursor != null || adapter != null) {
                createListView(c);
            }
            if (view != null) {
                if (viewSpacingSpecified) {
                    c.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
                } else {
                    c.setView(view);
                    // Any non-zero value applies all four paddings to the view. For example,
                    // viewPaddingTop 16 with the others 0 sets (0, 16, 0, 0).
                    if (viewPaddingLeft != 0 || viewPaddingTop != 0 || viewPaddingRight != 0 || viewPaddingBottom != 0) {
                        view.setPadding(viewPaddingLeft, viewPaddingTop, viewPaddingRight, viewPaddingBottom);
                    }
                }
            }
        }

        /**
         * Builds the list and its adapter and stores them in the controller; onCreate attaches
         * them later.
         */
        private void createListView(final CustomAlertNewController c) {
            final RecycleListView list = new RecycleListView(context);
            ListAdapter a;
            // The row layout follows the choice flags, with multi-choice winning when both are
            // set. It is used only for adapters built here.
            int rowLayout = isMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : isSingleChoice ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1;
            // Priority order: a supplied adapter, then a cursor showing labelColumn in text1, then
            // the items array.
            if (adapter != null) {
                a = adapter;
            } else if (cursor != null) {
                // FLAG_REGISTER_CONTENT_OBSERVER makes the adapter watch the cursor for content
                // changes.
                a = new SimpleCursorAdapter(context, rowLayout, cursor, new String[]{labelColumn},
                        new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
            } else {
                a = new ArrayAdapter<>(context, rowLayout, android.R.id.text1, items);
            }
            if (isMultiChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                if (checkedItems != null) {
                    for (int i = 0; i < checkedItems.length; i++) {
                        list.setItemChecked(i, checkedItems[i]);
                    }
                }
                // Writes each clicked row's new check state back into checkedItems, then reports
                // it. The dialog stays open.
                list.setOnItemClickListener((parent, v, position, id) -> {
                    // Positions beyond the array are still reported but not recorded.
                    if (checkedItems != null && position < checkedItems.length) {
                        checkedItems[position] = list.isItemChecked(position);
                    }
                    if (onMultiChoiceClickListener != null) {
                        onMultiChoiceClickListener.onClick(c.dialog, position, list.isItemChecked(position));
                    }
                });
            } else {
                if (isSingleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                }
                // A single-choice click is reported and the dialog stays open. In a plain list the
                // dialog closes after reporting.
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(c.dialog, position);
                    }
                    if (!isSingleChoice) {
                        c.dialog.dismiss();
                    }
                });
            }
            if (onItemSelectedListener != null) {
                list.setOnItemSelectedListener(onItemSelectedListener);
            }
            // Set through the controller's private fields, which this nested class can reach;
            // onCreate reads them.
            c.adapter = a;
            c.checkedItem = checkedItem;
            c.listView = list;
        }
    }

    /**
     * The list of a choice dialog.
     */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
