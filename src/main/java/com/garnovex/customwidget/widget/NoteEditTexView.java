/*
 * Wraps one inflated AppCompatEditText in a LinearLayout and routes touches on the container to
 * it, so touching anywhere on the view focuses the editor; getNoteText returns the text trimmed.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.garnovex.customwidget.R;

public class NoteEditTexView  extends LinearLayout {
    private AppCompatEditText etNote;

    public NoteEditTexView(Context context) {
        super(context);
        initView(context);
    }

    public NoteEditTexView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }



    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_note_edit_text, this, true);
        etNote = (AppCompatEditText) findViewById(R.id.etNote);
        etNote.setFocusable(true);
        // On focus all text is selected, so typing replaces the previous note.
        etNote.setSelectAllOnFocus(true);
    }


    public AppCompatEditText getEditText() {
        return etNote;
    }

    public String getNoteText(){
        return  etNote.getText().toString().trim();
    }

    /**
     * Every touch event goes to the editor first. On ACTION_DOWN the editor takes focus, and true
     * is returned so the container keeps receiving the gesture; other actions fall through to the
     * LinearLayout default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        etNote.dispatchTouchEvent(motionEvent);
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_UP:{
                break;
            }
            case MotionEvent.ACTION_DOWN:{
                if(!etNote.hasFocus()){
                    etNote.requestFocus();
                }
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setNoteText(String note){
        etNote.setText(note);
    }
}
