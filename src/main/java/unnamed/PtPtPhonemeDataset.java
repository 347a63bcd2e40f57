/*
 * Singleton PhonemeDataset built with the short 41, the PtPtAlphabet singleton and its getCode()
 * value, a base URL and the file name pt_pt.phonemes.txt.
 */
package unnamed;

public final class PtPtPhonemeDataset extends PhonemeDataset {
    public static final PtPtPhonemeDataset INSTANCE = new PtPtPhonemeDataset();

    public PtPtPhonemeDataset() {
        super((short)41, PtPtAlphabet.INSTANCE, PtPtAlphabet.INSTANCE.getCode(), "https://phonemes.example/", "pt_pt.phonemes.txt");
    }
}
