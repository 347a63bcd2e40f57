package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A downloadable list of words with their phonemic transcription for one language
 * (PtPtPhonemeDataset: European Portuguese). The list is the file fileName under baseUrl, one word
 * a line: word, a tab, its IPA transcription ('#' starts a comment line). The host in the code is a
 * placeholder, so the base URL is a setting: the system property {@value #BASE_URL_PROPERTY}
 * (tests point it at the local stand-in server); unset, the dataset's own base URL is used.
 */
public abstract class PhonemeDataset {
    public static final String BASE_URL_PROPERTY = "nederlandsewet.phonemes.baseUrl";
    private static final int TIMEOUT_MILLIS = 30_000;

    public final short languageId;
    public final PtPtAlphabet alphabet;
    public final String alphabetCode;
    public final String baseUrl;
    public final String fileName;
    private volatile Map<String, String> transcriptions;

    public PhonemeDataset(short languageId, PtPtAlphabet alphabet, String alphabetCode, String baseUrl, String fileName) {
        nr1.g(alphabet, "alphabet");
        nr1.g(alphabetCode, "alphabetCode");
        nr1.g(baseUrl, "baseUrl");
        nr1.g(fileName, "fileName");
        this.languageId = languageId;
        this.alphabet = alphabet;
        this.alphabetCode = alphabetCode;
        this.baseUrl = baseUrl;
        this.fileName = fileName;
    }

    public final String getUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY, this.baseUrl);
        return (base.endsWith("/") ? base : base + "/") + this.fileName;
    }

    public final boolean isLoaded() {
        return this.transcriptions != null;
    }

    /**
     * Downloads and reads the list once; later calls return the words already read. A failed
     * download throws and leaves the dataset unloaded, so the next call tries again.
     */
    public final Map<String, String> load() throws IOException {
        Map<String, String> loaded = this.transcriptions;
        if (loaded != null) {
            return loaded;
        }
        synchronized (this) {
            if (this.transcriptions == null) {
                HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                try {
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Phoneme list " + getUrl() + ": HTTP " + status);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        this.transcriptions = Collections.unmodifiableMap(parse(in));
                    }
                } finally {
                    connection.disconnect();
                }
            }
            return this.transcriptions;
        }
    }

    static Map<String, String> parse(InputStream in) throws IOException {
        HashMap<String, String> words = new HashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int tab = line.indexOf('\t');
            if (tab <= 0) {
                continue;
            }
            String word = line.substring(0, tab).trim().toLowerCase(Locale.ROOT);
            int end = line.indexOf('\t', tab + 1);
            String ipa = (end < 0 ? line.substring(tab + 1) : line.substring(tab + 1, end)).trim();
            // The first transcription listed for a word is kept.
            if (!word.isEmpty() && !ipa.isEmpty() && !words.containsKey(word)) {
                words.put(word, ipa);
            }
        }
        return words;
    }

    /** The transcription of one word (any case), or null when the list doesn't have it. */
    public final String lookup(String word) throws IOException {
        nr1.g(word, "word");
        return load().get(word.toLowerCase(Locale.ROOT));
    }

    /**
     * Transcribes typed text word by word: each word of letters is replaced by its transcription,
     * everything else (spaces, punctuation, unknown words) is kept as typed. The words not found
     * are added to missing when it is given.
     */
    public final String transcribe(String text, List<String> missing) throws IOException {
        nr1.g(text, "text");
        Map<String, String> words = load();
        StringBuilder out = new StringBuilder(text.length() + 8);
        int i = 0;
        while (i < text.length()) {
            int start = i;
            while (i < text.length() && isWordChar(text, i)) {
                i += Character.charCount(text.codePointAt(i));
            }
            if (i > start) {
                String word = text.substring(start, i);
                String ipa = words.get(word.toLowerCase(Locale.ROOT));
                if (ipa == null && missing != null) {
                    missing.add(word);
                }
                out.append(ipa != null ? ipa : word);
            } else {
                int cp = text.codePointAt(i);
                out.appendCodePoint(cp);
                i += Character.charCount(cp);
            }
        }
        return out.toString();
    }

    public final String transcribe(String text) throws IOException {
        return transcribe(text, new ArrayList<>());
    }

    private static boolean isWordChar(String text, int i) {
        int cp = text.codePointAt(i);
        if (Character.isLetter(cp) || Character.getType(cp) == Character.NON_SPACING_MARK) {
            return true;
        }
        // An apostrophe or hyphen between two letters belongs to the word (d'água, guarda-chuva).
        if ((cp == '\'' || cp == '-' || cp == '\u2019') && i > 0 && i + 1 < text.length()) {
            return Character.isLetter(text.codePointBefore(i)) && Character.isLetter(text.codePointAt(i + 1));
        }
        return false;
    }
}
