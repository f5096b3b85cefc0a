package com.sysator.libmi9.commoncode.soundplayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the native sound manager ("jni_sound_manager"). It has no audio of its own: a prompt
 * is handed to the app's speech synthesizer given to construct, and reported done once that
 * accepted it.
 */
public final class SoundManagerJni {

    /** The app's text-to-speech side, which the sound manager asks to say prompts. */
    public interface SpeechSynthesizerJniCallback {
        enum TextType {
            TEXT,
            SSML
        }

        boolean speak(String text, TextType type);
    }

    public static final class Voice {
        public final String language;
        public final String locale;

        public Voice(String language, String locale) {
            this.language = language;
            this.locale = locale;
        }
    }

    static SpeechSynthesizerJniCallback synthesizer;
    static String locale;
    static String instructionsPath;
    static Voice systemVoice;

    private SoundManagerJni() {
    }

    public static synchronized boolean construct(SpeechSynthesizerJniCallback callback, Object audioConfig) {
        if (callback == null) {
            return false;
        }
        synthesizer = callback;
        return true;
    }

    public static synchronized void setLocale(String value) {
        locale = value;
    }

    public static synchronized void openInstructionsResource(String path) {
        instructionsPath = path;
    }

    /** A system (text-to-speech) voice for the language tag, e.g. "fr-FR"; fails without a synthesizer. */
    public static synchronized boolean openSystemVoiceWithLocale(String tag) {
        if (synthesizer == null || tag == null || tag.isEmpty()) {
            return false;
        }
        int dash = tag.indexOf('-');
        systemVoice = new Voice(dash < 0 ? tag : tag.substring(0, dash), tag.replace('-', '_'));
        return true;
    }

    public static synchronized void closeSystemVoice() {
        systemVoice = null;
    }

    /** Opens the recorded voice at the path: no recorded voice is served by this stand-in, so none opens. */
    public static boolean openVoice(String path) {
        return false;
    }

    /** Recorded (non-system) voices are not served by this stand-in: there is none to close. */
    public static void closeVoice() {
    }

    /** Only recorded voices can say feet, and none is served here. */
    public static boolean voiceOpenHasSupportForFeet() {
        return false;
    }

    /**
     * The voices it can speak with: it speaks through the app's synthesizer (the platform's text to
     * speech), so once it has one, each of the platform's locales of a language and a country is a
     * voice, the device's first. Which of them the synthesizer holds is for the app to ask it.
     */
    public static synchronized Voice[] getAvailableVoices() {
        Map<String, Voice> voices = new LinkedHashMap<>();
        if (synthesizer != null) {
            List<Locale> locales = new ArrayList<>();
            locales.add(Locale.getDefault());
            locales.addAll(Arrays.asList(Locale.getAvailableLocales()));
            for (Locale locale : locales) {
                if (locale.getCountry().length() == 2 && locale.getVariant().isEmpty() && locale.getScript().isEmpty()) {
                    String tag = locale.getLanguage() + "_" + locale.getCountry();
                    if (!voices.containsKey(tag)) {
                        voices.put(tag, new Voice(locale.getLanguage(), tag));
                    }
                }
            }
        }
        return voices.values().toArray(new Voice[0]);
    }

    /**
     * Says the prompt through the synthesizer; done (run when given) once it was accepted. Returns
     * whether it was played.
     */
    public static boolean enqueueCustomPrompt(String content, int priority, Runnable done) {
        SpeechSynthesizerJniCallback target;
        synchronized (SoundManagerJni.class) {
            target = synthesizer;
        }
        if (target == null || content == null || !target.speak(content, SpeechSynthesizerJniCallback.TextType.TEXT)) {
            return false;
        }
        if (done != null) {
            done.run();
        }
        return true;
    }

    /**
     * Turns one roadbook entry "id,D,{route_instruction:..,distance:..,..}" into the sentence to
     * show and say, e.g. "Turn left onto Rue de Rivoli in 200 m".
     */
    public static String translateRoadBookEntry(String entry) {
        int brace = entry.indexOf('{');
        String body = brace < 0 ? "" : entry.substring(brace + 1, entry.lastIndexOf('}') < brace ? entry.length() : entry.lastIndexOf('}'));
        String instruction = null;
        String street = null;
        String distance = null;
        String exit = null;
        for (String pair : body.split(",")) {
            int colon = pair.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = pair.substring(0, colon).trim();
            String value = pair.substring(colon + 1).trim();
            if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                value = value.substring(1, value.length() - 1);
            }
            if (value.isEmpty() || value.equals("nil")) {
                continue;
            }
            switch (key) {
                case "route_instruction":
                    instruction = value;
                    break;
                case "destination_street_name":
                    street = value;
                    break;
                case "distance":
                    distance = value;
                    break;
                case "exit_number":
                    exit = value;
                    break;
                default:
                    break;
            }
        }
        StringBuilder sb = new StringBuilder(instruction == null ? "Continue" : instruction.replace('_', ' '));
        if (exit != null) {
            sb.append(", exit ").append(exit);
        }
        if (street != null) {
            sb.append(" onto ").append(street);
        }
        if (distance != null) {
            try {
                sb.append(" in ").append(Math.round(Double.parseDouble(distance))).append(" m");
            } catch (NumberFormatException ignored) {
                // a distance that is not a number is left out
            }
        }
        return sb.toString();
    }
}
