/*
 * Two helpers around the alphabet selection. One reads the selected alphabet id from a Bundle. The
 * other fills a TitleBar with the joined text of the given letter slots, falling back to a string
 * resource when there are none, and then sets the bar's color.
 */
package unnamed;

import android.os.Bundle;

import net.lorbetix.nederlandsewet.R;

public final class AlphabetUtilsKt {

    /**
     * Returns -1 when the key is missing, so an unset alphabet can be told apart from a stored 0.
     */
    public static final short getMainAlphabet(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle,"<this>");
        return bundle.containsKey("MAIN_ALPHABET")?bundle.getShort("MAIN_ALPHABET"):
        ((short) - 0b0000_0001);
    }

    public static final void bindAlphabetText(TitleBar bar, int color, LetterSlot<? extends MediaItem>[] arr){
        Intrinsics.checkNotNullParameter(bar, "<this>");
        // A null array and an empty array both show the fixed alphabet_language title.
        if(arr==null || arr.length==0) {
            bar.setTitleResource(R.string.alphabet_language);
        }else {
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;

            for(int count = arr.length; i < count; ++i){
                LetterSlot item = arr[i];
                if(stringBuilder.length() > 0){
                    stringBuilder.append("");
                }
                // Each slot value is cast to MediaItem, and a value of another type throws
                // ClassCastException; slots with texts "a" and "b" give the title "ab".
                stringBuilder.append(((MediaItem)item.getValue()).getText());
            }

            String text=stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
            bar.setTitleText(text);
        }

        // The color is applied on both paths.
        bar.setColor(color);
    }
}
