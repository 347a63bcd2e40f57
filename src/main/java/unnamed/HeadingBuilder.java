/*
 * Builds the list of text segments for a heading from DOM nodes, recording problems as error
 * strings. Each append first closes the current run if its kind differs, then adds the node's
 * texts to the shared buffer, so consecutive nodes of one kind merge into one segment. A run of
 * labelNr texts becomes a Word, a titel run a Symbol, and any other run a Quoted segment plus an
 * error. The last run is emitted only by a final flush whose type differs from the current one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;

public final class HeadingBuilder
{
	public final Collection<String> errors;
	public final List<TextSegment> parts;

	public List<String> currentStrings;
	public int currentType; // 0 = labelNr, 1 = titel, -1 = other text
	public boolean hasLabelNr;
	public boolean hasTitle;

	public HeadingBuilder(
		final Collection<String> errs, final List<String> curStrs, final int type, final List<TextSegment> list ) {
		Intrinsics.checkNotNullParameter(errs, "errs");
		Intrinsics.checkNotNullParameter(curStrs, "curStrs");
		Intrinsics.checkNotNullParameter(list, "list");

		errors = errs;
		currentStrings = curStrs;
		currentType = type;
		parts = list;
	}

	/**
	 * Kotlin default-argument constructor: bit 2 swaps in a fresh buffer, bit 4 sets type -1, bit
	 * 8 a fresh parts list; errs always passes through, so a mask of 6 keeps only the given list.
	 */
	public HeadingBuilder(
		Collection errs,
		List curStrs,
		int type,
		List list,
		int mask, DefaultConstructorMarker marker
	) {
		this(errs, (mask & 2) != 0 ? new ArrayList() : curStrs, (mask & 4) != 0 ? -1 : type, (mask & 8) != 0 ? new ArrayList() : list);
	}

	public final void appendLabelNr(final LawDomNode str) {
		Intrinsics.checkNotNullParameter(str, "str");
		// Flushing before adding keeps runs apart; appending labelNr "Artikel" then labelNr "5"
		// gives one Word "Artikel 5" once another kind is flushed.
		this.flush(0);
		this.currentStrings.addAll(ElementParsingKt.collectTexts(str, this.errors));
	}

	public final void appendTitle(final LawDomNode str) {
		Intrinsics.checkNotNullParameter(str, "str");
		this.flush(1);
		this.currentStrings.addAll(ElementParsingKt.collectTexts(str, this.errors));
	}

	public final void appendText(final LawDomNode str) {
		Intrinsics.checkNotNullParameter(str, "str");
		this.flush(-1);
		this.currentStrings.addAll(ElementParsingKt.collectTexts(str, this.errors));
	}

	public final void flush(final int newType) {
		// An empty buffer or an unchanged type emits nothing, so calling flush twice is harmless.
		if (!this.currentStrings.isEmpty() && this.currentType != newType) {
			final int oldType = this.currentType;
            switch(oldType) {
                case 0:
                    String labelNr = String.join(" ", this.currentStrings);
                    if (this.hasLabelNr) {
                        this.errors.add("Multiple <labelNr>s found in <kop>: " + labelNr);
                    }

                    // A duplicate is reported but its segment is still added, so parts can hold
                    // two Words.
                    this.hasLabelNr = true;
                    this.parts.add(new TextSegment.Word(labelNr));
                    this.currentStrings.clear();
                    break;
                case 1:
                    String title = String.join(" ", this.currentStrings);
                    if (this.hasTitle) {
                        this.errors.add("Multiple <titel>s found in <kop>: " + title);
                    }

                    this.hasTitle = true;
                    this.parts.add(new TextSegment.Symbol(title));
                    this.currentStrings.clear();
                    break;
				default:
					final String text = String.join(" ", this.currentStrings);
					// Only the error text is trimmed; the Quoted segment keeps the joined text
					// with its spaces.
					this.errors.add("Unexpected <> in <kop>: " + StringsKt.trim((CharSequence) text).toString());
					parts.add(new TextSegment.Quoted(text));
					this.currentStrings.clear();
			}
		}

		// The type is updated even when nothing was emitted, so the next append of this kind
		// continues the same run.
		this.currentType = newType;
	}



	/**
	 * Returns the live list, so later flushes keep changing what the caller holds.
	 */
	public final List<TextSegment> getParts() {
		return this.parts;
	}
}
