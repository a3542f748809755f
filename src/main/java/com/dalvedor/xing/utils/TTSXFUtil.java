package com.dalvedor.xing.utils;

import android.speech.tts.TextToSpeech;

import com.dalvedor.xing.base.BaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Voice announcements through Android's TextToSpeech. The engine starts on the first speak (and
 * again after release); a text the engine refuses while it is still starting is said once it is
 * ready.
 */
public class TTSXFUtil implements TextToSpeech.OnInitListener {
    private static TTSXFUtil instance;
    private TextToSpeech tts;
    private final List<String> pending = new ArrayList<>();

    public static synchronized TTSXFUtil getInstance() {
        if (instance == null) {
            instance = new TTSXFUtil();
        }
        return instance;
    }

    public synchronized void speak(String text) {
        if (tts == null) {
            tts = new TextToSpeech(BaseApp.getContext(), this);
        }
        if (say(text) != TextToSpeech.SUCCESS) {
            pending.add(text);
        }
    }

    private int say(String text) {
        return tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }

    @Override
    public synchronized void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && tts != null) {
            tts.setLanguage(Locale.CHINA);
            for (String text : pending) {
                say(text);
            }
        }
        pending.clear();
    }

    public synchronized void release() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        pending.clear();
    }
}
