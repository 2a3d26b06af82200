/*
 * Builds and shows a platform AlertDialog from a Builder's settings. Each companion shortcut fills
 * a Builder and ends in Builder.show, which wraps it in a CustomTipDialog whose private show
 * copies the settings onto AlertDialog.Builder. showMessageTip and showInfoDialog build the
 * AlertDialog directly instead. Every text goes through text(): an Int is read as a string
 * resource, a CharSequence is used as it is, and any other object by its toString. Every entry
 * point returns null without showing anything while the activity is finishing.
 */
package com.garnovex.daldelin.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/**
 * The app's tip / confirm dialog: an optional title, a message, a confirm button and (unless it
 * is a plain tip) a cancel button, each running its action after the dialog closes.
 * Texts are given as a string resource id (Int) or as text (CharSequence).
 */
class CustomTipDialog private constructor(private val builder: Builder) {

    /**
     * Holds the settings until show; each setter returns this Builder so calls chain, and the
     * several setter names per field are aliases that write the same field.
     */
    class Builder(val activity: Activity) {
        /**
         * Title, content and button texts stay unresolved here; text() turns them into
         * CharSequence only when the dialog is built, using the activity's resources.
         */
        internal var title: Any? = null
        internal var content: Any? = null
        internal var confirmText: Any? = null
        internal var cancelText: Any? = null
        internal var onConfirm: Runnable? = null
        internal var onCancel: Runnable? = null
        /**
         * True by default, so the dialog has a second button unless setShowCancel(false) is
         * called, as the showTip shortcuts do.
         */
        internal var showCancel = true
        /**
         * Closing by back or by a touch outside, allowed while this is true, runs neither
         * onConfirm nor onCancel, since those run only from the buttons.
         */
        internal var cancelable = true

        fun setTitle(title: Any?) = apply { this.title = title }
        fun setContent(content: Any?) = apply { this.content = content }
        /**
         * Writes the same field as setContent, so whichever of the two is called last wins.
         */
        fun setMessage(message: Any?) = apply { this.content = message }
        /**
         * Passes the Int on as Any, so text() later resolves it with getString as a string
         * resource id.
         */
        fun setMessageRes(message: Int) = setMessage(message)
        fun setConfirmText(text: Any?) = apply { this.confirmText = text }
        fun setCancelText(text: Any?) = apply { this.cancelText = text }
        fun setOnConfirmListener(listener: Runnable?) = apply { this.onConfirm = listener }
        fun setOnCancelListener(listener: Runnable?) = apply { this.onCancel = listener }
        fun setOnConfirm(listener: Runnable?) = setOnConfirmListener(listener)
        fun setOnCancel(listener: Runnable?) = setOnCancelListener(listener)
        fun setConfirmListener(listener: Runnable?) = setOnConfirmListener(listener)
        fun setPositiveAction(listener: Runnable?) = setOnConfirmListener(listener)
        fun setNegativeAction(listener: Runnable?) = setOnCancelListener(listener)
        fun setShowCancel(show: Boolean) = apply { this.showCancel = show }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Each call builds a new CustomTipDialog and so a new AlertDialog.
         */
        fun show(): AlertDialog? = CustomTipDialog(this).show()
    }

    private fun show(): AlertDialog? {
        val activity = builder.activity
        // A finishing activity has no window to show in.
        if (activity.isFinishing) return null
        // A null content gives a null message from text(), and that null is passed on as the
        // message; a null confirmText falls back to the platform's OK string.
        val b = AlertDialog.Builder(activity)
            .setMessage(text(activity, builder.content))
            .setCancelable(builder.cancelable)
            .setPositiveButton(text(activity, builder.confirmText ?: android.R.string.ok)) { _, _ ->
                builder.onConfirm?.run()
            }
        // A title is set only when one was given.
        builder.title?.let { b.setTitle(text(activity, it)) }
        // The cancel button falls back to the platform's Cancel string when no text was set.
        if (builder.showCancel) {
            b.setNegativeButton(text(activity, builder.cancelText ?: android.R.string.cancel)) { _, _ ->
                builder.onCancel?.run()
            }
        }
        // AlertDialog.Builder.show creates and shows the dialog and returns it, so callers can
        // dismiss it later.
        return b.show()
    }

    companion object {
        /**
         * An Int that is not a string resource id makes getString throw
         * Resources.NotFoundException, so a plain number meant as text must be passed as a String;
         * a StringBuilder is kept as it is.
         */
        private fun text(context: Context, value: Any?): CharSequence? = when (value) {
            null -> null
            is Int -> context.getString(value)
            is CharSequence -> value
            else -> value.toString()
        }

        /**
         * Same as calling builder.show().
         */
        @JvmStatic
        fun show(builder: Builder): AlertDialog? = builder.show()

        /** Confirm/cancel dialog. */
        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity, message: Any, onConfirm: Runnable? = null, onCancel: Runnable? = null): AlertDialog? =
            Builder(activity).setContent(message).setOnConfirmListener(onConfirm).setOnCancelListener(onCancel).show()

        /** Confirm/cancel dialog with a title. */
        @JvmStatic
        fun show(activity: Activity, title: Any, message: Any, onConfirm: Runnable?): AlertDialog? =
            Builder(activity).setTitle(title).setContent(message).setOnConfirmListener(onConfirm).show()

        /** A tip: message and a single confirm button. */
        @JvmStatic
        @JvmOverloads
        fun showTip(activity: Activity, message: Any, onConfirm: Runnable? = null): AlertDialog? =
            Builder(activity).setContent(message).setOnConfirmListener(onConfirm).setShowCancel(false).show()

        /** A tip whose close button has its own action. */
        @JvmStatic
        fun showTip(activity: Activity, message: Any, onConfirm: Runnable?, onCancel: Runnable?): AlertDialog? =
            show(activity, message, onConfirm, onCancel)

        /**
         * One confirm button, no cancel button, with a title.
         */
        @JvmStatic
        fun showTip(activity: Activity, title: Any, message: Any, onConfirm: Runnable?): AlertDialog? =
            Builder(activity).setTitle(title).setContent(message).setOnConfirmListener(onConfirm).setShowCancel(false).show()

        /**
         * Goes through show, so unlike showTip this dialog also has a cancel button, which has no
         * action.
         */
        @JvmStatic
        @JvmOverloads
        fun showTipDialog(activity: Activity, message: Any, onConfirm: Runnable? = null): AlertDialog? =
            show(activity, message, onConfirm)

        /**
         * Goes through the titled show, so it has confirm and cancel buttons; cancel has no
         * action.
         */
        @JvmStatic
        fun showTipDialog(activity: Activity, title: Any, message: Any, onConfirm: Runnable?): AlertDialog? =
            show(activity, title, message, onConfirm)

        /**
         * Confirm and cancel buttons; cancel has no action.
         */
        @JvmStatic
        fun showConfirm(activity: Activity, message: Any, onConfirm: Runnable?): AlertDialog? =
            show(activity, message, onConfirm)

        /**
         * The only shortcut through the Builder that passes cancelable on; it defaults to true.
         */
        @JvmStatic
        @JvmOverloads
        fun showConfirmDialog(
            activity: Activity, message: Any, onConfirm: Runnable?,
            onCancel: Runnable? = null, cancelable: Boolean = true
        ): AlertDialog? = Builder(activity).setContent(message).setOnConfirmListener(onConfirm)
            .setOnCancelListener(onCancel).setCancelable(cancelable).show()

        /**
         * Titled dialog with confirm and cancel buttons; cancel has no action.
         */
        @JvmStatic
        fun showConfirmDialog(activity: Activity, title: Any, message: Any, onConfirm: Runnable?): AlertDialog? =
            show(activity, title, message, onConfirm)

        /**
         * Confirm and cancel buttons, each with its own action.
         */
        @JvmStatic
        fun showConfirmCancel(activity: Activity, message: Any, onConfirm: Runnable?, onCancel: Runnable?): AlertDialog? =
            show(activity, message, onConfirm, onCancel)

        /**
         * Same dialog as showConfirmCancel.
         */
        @JvmStatic
        fun showConfirmOrCancel(activity: Activity, message: Any, onConfirm: Runnable?, onCancel: Runnable?): AlertDialog? =
            show(activity, message, onConfirm, onCancel)

        /**
         * Confirm and cancel buttons; cancel has no action.
         */
        @JvmStatic
        fun showWithCallback(activity: Activity, message: Any, onConfirm: Runnable?): AlertDialog? =
            show(activity, message, onConfirm)

        /**
         * A message with buttons of the given texts; a button whose text is empty is left out.
         * The trailing flags are the original dialog's layout options, which this dialog does not
         * have.
         */
        @JvmStatic
        fun showMessageTip(
            activity: Activity, title: Any?, message: Any, onConfirm: Runnable?, onCancel: Runnable?,
            cancelable: Boolean, confirmText: CharSequence?, cancelText: CharSequence?, vararg layoutFlags: Boolean
        ): AlertDialog? {
            // Checks the activity itself because this path does not go through the Builder's show.
            if (activity.isFinishing) return null
            // Only title and message go through text(); the button texts are CharSequence and are
            // used as given.
            val b = AlertDialog.Builder(activity).setMessage(text(activity, message)).setCancelable(cancelable)
            title?.let { b.setTitle(text(activity, it)) }
            // With both texts null or empty the dialog has no buttons; if cancelable is false too,
            // only dismiss on the returned dialog closes it.
            if (!confirmText.isNullOrEmpty()) b.setPositiveButton(confirmText) { _, _ -> onConfirm?.run() }
            if (!cancelText.isNullOrEmpty()) b.setNegativeButton(cancelText) { _, _ -> onCancel?.run() }
            // Returns the shown dialog so the caller can dismiss it.
            return b.show()
        }

        /** An information message (e.g. the licensed languages), same form as showMessageTip. */
        @JvmStatic
        fun showInfoDialog(
            activity: Activity, title: Any?, message: Any, onConfirm: Runnable?, onCancel: Runnable?,
            cancelable: Boolean, confirmText: CharSequence?, cancelText: CharSequence?, vararg layoutFlags: Boolean
        ): AlertDialog? = showMessageTip(activity, title, message, onConfirm, onCancel, cancelable, confirmText, cancelText, *layoutFlags)

        /**
         * Confirm and cancel buttons, each with its own action.
         */
        @JvmStatic
        fun showWithCallbacks(activity: Activity, message: Any, onConfirm: Runnable?, onCancel: Runnable?): AlertDialog? =
            show(activity, message, onConfirm, onCancel)
    }
}
