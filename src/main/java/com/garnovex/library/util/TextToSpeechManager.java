package com.garnovex.library.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Process-wide voice prompts through the system TextToSpeech engine. The engine starts on first
 * use; text spoken before it is ready is kept (the latest one) and spoken once it is.
 */
public final class TextToSpeechManager implements TextToSpeech.OnInitListener {
    private static volatile TextToSpeechManager instance;

    private final Context context;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private String waitingText;

    private TextToSpeechManager(Context context) {
        this.context = context;
    }

    /** The context may be null once the manager exists; the application context is kept. */
    public static TextToSpeechManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TextToSpeechManager.class) {
                if (instance == null) {
                    instance = new TextToSpeechManager(context != null ? context.getApplicationContext() : Utils.getApp());
                }
            }
        }
        return instance;
    }

    /** Starts the engine if it is not running yet. */
    public synchronized void init() {
        if (textToSpeech == null) {
            ready = false;
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public synchronized void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            textToSpeech.setLanguage(Locale.getDefault());
            if (waitingText != null) {
                String text = waitingText;
                waitingText = null;
                speak(text);
            }
        }
    }

    /** Speaks text, replacing whatever is being spoken. */
    public synchronized void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        init();
        if (!ready) {
            waitingText = text;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SurvStarPrompt");
    }

    /** The label of the default engine, or its package name when no label is known. */
    public synchronized String getEngineName() {
        init();
        String engine = textToSpeech.getDefaultEngine();
        for (TextToSpeech.EngineInfo info : textToSpeech.getEngines()) {
            if (info.name.equals(engine)) {
                return info.label;
            }
        }
        return engine;
    }
}
