/*
 * Turns aligned phoneme events into output events pushed into an EventSink, and returns the index
 * of the next list entry to process. emitSourceEvent picks a path by event type. An alignment
 * whose entity is an AudioItem goes to emitPhoneme. A text event is wrapped or re-created for the
 * script. Anything else is emitted unchanged. emitPhoneme fuses a velar stop followed by an
 * aligned alveolar fricative into one PairEvent labelled "x" and advances by two; otherwise it
 * advances by one after a lookup, combo conversion, recursion for degradable entities or an error
 * entry.
 */
package unnamed;

import java.util.List;

public final class PhonemeEmitter {
  public static final int emitEventOnly(EventSink sink, Event<?, ?> sourceEvent, int index) {
    EventSink eventSink = sink;
    Event event = sourceEvent;
    eventSink.emit(event);
    return index + 1;
  }

  /**
   * Needs both conditions: phoneme carries the voiceless velar stop symbol, and other is a
   * PhonemeAlignment whose aligned phoneme carries the voiceless alveolar fricative symbol.
   */
  public static final boolean isVoicelessStopPair(AudioItem phoneme, PageInfo other) {
    if (nr1.c(phoneme.getSymbol(), IpaPhoneme.k_Voiceless_velar_stop.getSymbol())) {
      PhonemeAlignment alignment;
      boolean isAlignment = other instanceof PhonemeAlignment;
      String alignedSymbol = null;
      if (isAlignment) {
        alignment = (PhonemeAlignment)other;
      } else {
        alignment = null;
      }

      if (alignment != null) {
        PageInfo alignedPhoneme = alignment.getAlignedPhoneme();
        if (alignedPhoneme != null) {
          alignedSymbol = alignedPhoneme.getSymbol();
        }
      }
      if (nr1.c(alignedSymbol, IpaPhoneme.s_Voiceless_alveolar_fricative.getSymbol())) {
        return true;
      }
    }
    return false;
  }

  public static final boolean isFollowedByMatch(
      List<? extends PageInfo> list, int index, AudioItem phoneme) {
    // Pre-increments index so the check looks at the following entry; the size test keeps get() in
    // bounds when index is the last position.
    return list.size() > ++index &&
        isVoicelessStopPair(phoneme, list.get(index));
  }

  public static final <T> int emitSourceEvent(
      PhonemeToLetterConverter<T> converter, Event<?, ?> sourceEvent, EventSink cb,
     List<? extends PageInfo> phonemes, int index, Script opts,
      PageInfo entityToInspect, short paragraph) {
    nr1.g(converter, "<this>");
    nr1.g(sourceEvent, "sourceEvent");
    nr1.g(cb, "cb");
    nr1.g(phonemes, "phonemes");
    nr1.g(opts, "opts");
    nr1.g(entityToInspect, "entityToInspect");
    if (sourceEvent instanceof PhonemeAlignment) {
      AudioItem audioItem;
      if (entityToInspect instanceof AudioItem) {
        audioItem = (AudioItem) entityToInspect;
      } else {
        audioItem = null;
      }

      if (audioItem != null) {
        return emitPhoneme(converter, phonemes, index, audioItem, cb, sourceEvent, paragraph, opts);
      }
    } else if (sourceEvent instanceof TextEvent) {
      // When the text matches the script, the converter wraps the event; otherwise the event is
      // re-created for the script's language code. Either way exactly one event is emitted.
      cb.emit(ScriptMatcher.matches(opts, sourceEvent.getText()) ?
          converter.wrapEvent(opts, sourceEvent) :
          EventFactory.create(opts.getLanguageCode(),
              sourceEvent));
      return index + 1;
    }

    // Also reached for an alignment whose entity is not an AudioItem, which is then passed through
    // as is.
    return emitEventOnly(cb, sourceEvent, index);
  }

  public static final int emitPairEvent(EventSink sink, Event<?, ?> sourceEvent, short paragraph, int index) {
    sink.emit(new PairEvent("x", sourceEvent, (short)paragraph));
    // Advances by two because the pair consumes both the stop and the fricative entry after it.
    return index + 2;
  }

  public static final <T> int emitPhoneme(
      PhonemeToLetterConverter<T> converter, List<? extends PageInfo> phonemes, int index,
      AudioItem phoneme, EventSink cb, Event<?, ?> sourceEvent, short paragraph, Script opts) {
    if (isFollowedByMatch(phonemes, index, phoneme)) {
      return emitPairEvent(cb, sourceEvent, paragraph, index);
    } else {
      // A non-null lookup result is emitted directly and the combo, silent and degradable branches
      // are skipped.
      Event lookedUp = PhonemeLookup.lookup(phoneme, sourceEvent, paragraph, false);
      if (lookedUp == null) {
        if (phoneme instanceof PhonemeCombo) {
          ComboConverter.convert(converter, (PhonemeCombo)phoneme, sourceEvent, cb, opts);
        } else if (!(phoneme instanceof SilentPhoneme)) {
          if (phoneme instanceof DegradablePhoneme) {
            // The recursive call's returned index is ignored; this branch advances by one like the
            // others.
            emitSourceEvent(converter, sourceEvent, cb, phonemes, index, opts,
                (((DegradablePhoneme)phoneme).getEntity()), paragraph);
          } else {
            // Any other phoneme type only adds an error entry through the converter, and nothing
            // is emitted for it.
            converter.addError(cb.getErrorList(), opts, phonemes, index, phoneme, "   Exotic DegradablePhoneme (was " + phoneme + ")");
          }
        }
      } else {
        cb.emit(lookedUp);
      }

      return index + 1;
    }
  }
}
