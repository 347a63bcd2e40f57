/*
 * Turns source text into a list of Conversion items by matching it against a lookup table, while
 * subclasses choose tables and value types through open getters. findMatches is the core: when
 * getDictionary returns a table, matchDictionary matches the text with the stored TokenMatcher and
 * maps each (token, value) pair to one conversion; otherwise RegexMatchesKt.tokenize splits the
 * text. convert and convertString lead to findMatches, and transform applies it to each text piece
 * of a mixed output list. The rules list is per-instance mutable state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextConverter<T> implements PhonemeTransformer, TextConversion {
   /**
    * Primary table returned by getDictionary; when it is null, findMatches tokenizes instead.
    */
   public final LookupTable<String, ? extends T> dictionary;
   public final TextParser parser;
   public final TextFormatter formatter;
   public final ConversionBuilderMaker conversionBuilderMaker;
   public final LookupTable<String, String> stringDictionary;
   public final TokenMatcher matcher;
   public final OutputFactory outputFactory;
   public final ShortCircuitEventCreator shortCircuitEventCreator;
   /**
    * Returned by selectDictionary when there is no selector or the selector gives null.
    */
   public final LookupTable<String, ? extends T> fallbackDictionary;
   /**
    * Chooses a table per Script; it is null when mask bit 512 is set in the defaulting
    * constructor.
    */
   public final Function1<Script, LookupTable<String, T>> dictionarySelector;
   /**
    * Starts as a new empty list for each instance; setRules stores the caller's list itself, so
    * later changes to that list show up here.
    */
   public List<ConversionRule> rules;

   /**
    * Goes straight to findMatches and widens the element type with an unchecked cast.
    */
   public List<Conversion<?, ?>> convertString(String src, Script opts, Map<String, Object> extra) {
      Intrinsics.g(src, "src");
      Intrinsics.g(opts, "opts");
      return (List<Conversion<?, ?>>) (List) this.findMatches(src, opts);
   }

   @Override
   public List<ConversionRule> getRules() {
      return this.rules;
   }

   @Override
   public void setRules(List<ConversionRule> rules) {
      Intrinsics.g(rules, "<set-?>");
      this.rules = rules;
   }

   @Override
   public List<Conversion<?, ?>> convert(String src, Script opts) {
      Intrinsics.g(src, "src");
      Intrinsics.g(opts, "opts");
      return this.convertString(src, opts, null);
   }

   /**
    * All ten arguments are stored as given; the selector is cast to the exact Script-to-table
    * function type.
    */
   public TextConverter(LookupTable<String, ? extends T> dictionary, TextParser parser, TextFormatter formatter, ConversionBuilderMaker conversionBuilderMaker, LookupTable<String, String> stringDictionary, TokenMatcher matcher, OutputFactory outputFactory, ShortCircuitEventCreator shortCircuitEventCreator, LookupTable<String, ? extends T> fallbackDictionary, Function1<? super Script, ? extends LookupTable<String, T>> dictionarySelector) {
      Intrinsics.g(conversionBuilderMaker, "conversionBuilderMaker");
      Intrinsics.g(shortCircuitEventCreator, "shortCircuitEventCreator");
      this.dictionary = dictionary;
      this.parser = parser;
      this.formatter = formatter;
      this.conversionBuilderMaker = conversionBuilderMaker;
      this.stringDictionary = stringDictionary;
      this.matcher = matcher;
      this.outputFactory = outputFactory;
      this.shortCircuitEventCreator = shortCircuitEventCreator;
      this.fallbackDictionary = fallbackDictionary;
      this.dictionarySelector = (Function1<Script, LookupTable<String, T>>) (Function1) dictionarySelector;
      this.rules = new ArrayList<>();
   }

   // each set bit of the mask replaces the matching argument with its default
   public TextConverter(LookupTable dictionary, TextParser parser, TextFormatter formatter, ConversionBuilderMaker conversionBuilderMaker, LookupTable stringDictionary, TokenMatcher matcher, OutputFactory outputFactory, ShortCircuitEventCreator shortCircuitEventCreator, LookupTable fallbackDictionary, Function1 dictionarySelector, int mask, DefaultConstructorMarker marker) {
      // Example: mask 8 (binary 1000) replaces only conversionBuilderMaker with
      // ConversionDefaults.builderMaker(). Defaulted slots become null, except the builder maker,
      // matcher and short-circuit creator, which receive library defaults.
      this((mask & 1) != 0 ? null : dictionary, (mask & 2) != 0 ? null : parser, (mask & 4) != 0 ? null : formatter,
            (mask & 8) != 0 ? ConversionDefaults.builderMaker() : conversionBuilderMaker, (mask & 16) != 0 ? null : stringDictionary,
            (mask & 32) != 0 ? MatcherDefaults.matcher() : matcher, (mask & 64) != 0 ? null : outputFactory,
            (mask & 128) != 0 ? RegexMatchesKt.getDefaultFactory() : shortCircuitEventCreator, (mask & 256) != 0 ? null : fallbackDictionary,
            (mask & 512) == 0 ? dictionarySelector : null);
   }

   @Override
   public List<Conversion<PageInfo, PageInfo>> transform(List<? extends OutputChar> outputChars, Script opts) {
      Intrinsics.g(outputChars, "outputChars");
      Intrinsics.g(opts, "opts");
      // Presized to the input count plus five because one text piece can expand into several
      // conversions; the list still grows past that if needed.
      List result = new ArrayList<>(outputChars.size() + 5);

      for (OutputChar outputChar : outputChars) {
         // Text pieces are converted again through convertString, literals become RawConversion
         // for the target script, and already converted pieces are passed through; any other
         // OutputChar kind adds nothing.
         if (outputChar instanceof OutputChar.Text) {
            result.addAll(this.convertString(((OutputChar.Text)outputChar).getText(), opts, null));
         } else if (outputChar instanceof OutputChar.Literal) {
            result.add(new RawConversion((PageInfo)outputChar, opts.getTargetScript(), null, null, null, 28, null));
         } else if (outputChar instanceof OutputChar.Converted) {
            result.add(((OutputChar.Converted)outputChar).getConversion());
         }
      }

      return result;
   }

   /**
    * Yields one conversion per pair from dictionary.match, in the table's order;
    * collectionSizeOrDefault presizes with the real size for a Collection, else 10.
    */
   public final List<Conversion<SourceToken, PageInfo>> matchDictionary(LookupTable<String, ? extends T> dictionary, String src, Script opts) {
      Iterable matches = dictionary.match(src, this.matcher);
      ArrayList<Conversion<SourceToken, PageInfo>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));

      for (Pair match : (Iterable<Pair>) matches) {
         SourceToken token = (SourceToken)match.getFirst();
         Object value = match.getSecond();
         Conversion conversion;
         // A null value and a value that createMatchFromValue cannot map both end up as a
         // RawConversion over the token, so no match is dropped.
         if (value != null) {
            conversion = this.createMatchFromValue((T)value, token);
         } else {
            conversion = null;
         }

         if (conversion == null) {
            conversion = new RawConversion<>(TextElements.requireElement(token), opts.getTargetScript(), null, null, null, 28, null);
         }

         result.add(conversion);
      }

      return result;
   }

   /**
    * Reads the table through getDictionary, so a subclass can override where it comes from.
    */
   public List<Conversion<SourceToken, PageInfo>> findMatches(String src, Script opts) {
      Intrinsics.g(src, "src");
      Intrinsics.g(opts, "opts");
      LookupTable<String, ? extends T> dictionary = this.getDictionary();
      List matches;
      if (dictionary != null) {
         matches = this.matchDictionary(dictionary, src, opts);
         if (matches != null) {
            return matches;
         }
      }

      // Used when getDictionary returns null.
      matches = RegexMatchesKt.tokenize(src, opts);
      return matches;
   }

   /**
    * Maps each (token, PageInfo) pair through OutputChars.fromMatch with this converter, keeping
    * the input order and count.
    */
   public List<OutputChar> convertMatches(List<? extends Pair<? extends SourceToken, ? extends PageInfo>> matchList, Script opts) {
      Intrinsics.g(matchList, "matchList");
      Intrinsics.g(opts, "opts");
      ArrayList<OutputChar> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchList, 10));
      Iterator iterator = matchList.iterator();

      while(iterator.hasNext()) {
         result.add(OutputChars.fromMatch(this, (Pair)iterator.next(), opts));
      }

      return result;
   }

   /**
    * AudioItem values are used directly and ThemeColors contribute their primary entry's audio
    * item, both passed to PhonemeSourceKt.createSource; NumberValue becomes a NumberConversion.
    * Any other type returns null, which matchDictionary replaces with a RawConversion.
    */
   public Conversion<SourceToken, PageInfo> createMatchFromValue(T value, SourceToken txt) {
      Intrinsics.g(txt, "txt");
      AudioItem item;
      if (value instanceof AudioItem) {
         item = (AudioItem)value;
      } else if (value instanceof ThemeColors) {
         item = ((ThemeColors)value).getPrimary().getAudioItem();
      } else {
         return value instanceof NumberValue ? new NumberConversion<>(TextElements.requireElement(txt), ((NumberValue)value).getNumber()) : null;
      }

      return (Conversion<SourceToken, PageInfo>) (Conversion) PhonemeSourceKt.createSource(item, txt);
   }

   public LookupTable<String, String> getStringDictionary() {
      return this.stringDictionary;
   }

   public LookupTable<String, ? extends T> getDictionary() {
      return this.dictionary;
   }

   public final ConversionBuilderMaker getConversionBuilderMaker() {
      return this.conversionBuilderMaker;
   }

   public final TokenMatcher getMatcher() {
      return this.matcher;
   }

   public TextFormatter getFormatter() {
      return this.formatter;
   }

   public TextParser getParser() {
      return this.parser;
   }

   public final ShortCircuitEventCreator getShortCircuitEventCreator() {
      return this.shortCircuitEventCreator;
   }

   public OutputFactory getOutputFactory() {
      return this.outputFactory;
   }

   public LookupTable<String, ? extends T> getFallbackDictionary() {
      return this.fallbackDictionary;
   }

   /**
    * Returns false for every input; subclasses can override it.
    */
   public boolean shouldShortCircuit(OutputChar s, List<? extends OutputChar> results, int index) {
      Intrinsics.g(s, "s");
      Intrinsics.g(results, "results");
      return false;
   }

   /**
    * The selector result wins when it is non-null; otherwise the fallback table, which may itself
    * be null.
    */
   public LookupTable<String, ? extends T> selectDictionary(Script opts) {
      Intrinsics.g(opts, "opts");
      Function1<Script, LookupTable<String, T>> selector = this.dictionarySelector;
      LookupTable dictionary;
      if (selector != null) {
         dictionary = selector.invoke(opts);
         if (dictionary != null) {
            return dictionary;
         }
      }

      dictionary = this.getFallbackDictionary();
      return dictionary;
   }

   /**
    * 1023 sets all ten mask bits, so every argument takes its default: the three library defaults
    * and null for the rest.
    */
   public TextConverter() {
      this((LookupTable)null, (TextParser)null, (TextFormatter)null, (ConversionBuilderMaker)null, (LookupTable)null, (TokenMatcher)null, (OutputFactory)null, (ShortCircuitEventCreator)null, (LookupTable)null, (Function1)null, 1023, (DefaultConstructorMarker)null);
   }
}
