/*
 * Binds a rune-poem card in a list view holder. bind fills the title, subtitle, transliteration
 * and translation from resource ids, and starts a job that later fills the source text. It then
 * shows either the lock or the overflow menu, depending on whether some purchase record in the
 * controller's state passes the entitlement check. onClick repeats that check: it opens the
 * share/report popup on success and calls refresh on the controller otherwise. reset cancels the
 * job and drops the handler, data and callback, so a recycled holder keeps none of them.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.SystemClock;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;

import java.util.Iterator;

import androidx.appcompat.widget.PopupMenu;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.util.view.MyCardViewUncoloredPoem;

public final class RunePoemViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener,
    OnViewClickListener {
  public final View parentView;

  public final MyCardViewUncoloredPoem card;

  /**
   * Text last shown in the source view; bind reuses it for equal data instead of starting a new
   * job.
   */
  public CharSequence sourceText;

  public String transliteration;

  /**
   * Stays -1 until bind resolves the translation resource id; the menu handlers read it.
   */
  public int translationRes;

  public PlaybackController handler;

  public CharacterDetailRunePoem boundData;

  public DetailActionListener callback;

  /**
   * Job that delivers the source text; it is cancelled at the start of each bind and in reset.
   */
  public Job pendingJob;

  public RunePoemViewHolder(View parent) {
    super(parent);
    nr1.g(parent, "parent");
    this.parentView=parent;
    View findViewById = parent.findViewById(R.id.cv_rune_poem);
    nr1.f(findViewById, "parent.findViewById(R.id.cv_rune_poem)");
    this.card=(MyCardViewUncoloredPoem)findViewById;
    this.transliteration="";
    this.translationRes=-1;
    this.sourceText="";
  }

  /**
   * Static bridge that the bind callback uses to reach translateSource on the holder.
   */
  public static final CharSequence translateInto(RunePoemViewHolder holder, SourceEntry entry,
      DurationFormatter technique) {
    return holder.translateSource(entry, technique);
  }

  public PlaybackController getHandler() {
    return this.handler;
  }

  public final void setSourceText(CharSequence source) {
    this.sourceText=source;
    this.card.getSource().setText(this.sourceText);
  }

  /**
   * Builds annotated text from the entry using the formatter, shows it on the card and returns the
   * same text.
   */
  public final CharSequence translateSource(SourceEntry entry, DurationFormatter technique) {
    CharSequence annotatedString = AnnotatedTextKt.buildAnnotatedText(technique, entry);
    return displaySource(annotatedString);
  }

  public final CharSequence displaySource(CharSequence text) {
    setSourceText(text);
    return text;
  }

  public final void bind(TtsViewModel vm, DetailActionListener pressButton,
      CharacterDetailRunePoem data, kotlin.Pair<Typeface, String> ssb, PlaybackController b,
      final DurationFormatter fr) {
    nr1.g(vm, "vm");
    nr1.g(pressButton, "pressButton");
    nr1.g(data, "data");
    nr1.g(ssb, "ssb");
    nr1.g(b, "b");
    nr1.g(fr, "fr");
    // Cancelling the earlier job first means only the job started by this bind can deliver source
    // text.
    Job job = this.pendingJob;
    if (job != null) {
      job.cancel(null);
    }
    this.setHandler(b);
    this.callback=pressButton;
    Context context = this.card.getContext();
    ResourceResolver factory = ResourceResolver.INSTANCE;
    int strTransliteration = factory.getResourceId(data.getTransliterationRes());
    String transliterationText = context.getString(strTransliteration);
    nr1.f(transliterationText, "context.getString(resTransliteration)");
    CharSequence source = this.sourceText;
    // Rebinding the same data while text is cached reuses that text. Otherwise the cache is
    // cleared and a new job is started.
    if (nr1.c(this.boundData, data) && source.length() > 0) {
      this.displaySource(source);
    } else {
      this.sourceText="";

      // Invoked with the SourceEntry that the job produces; it pushes the annotated text into this
      // holder through translateInto.
      final class TranslationCallback extends Lambda
          implements Function1 {
        public TranslationCallback() {
          super(1);
        }

        @Override
        public Object invoke(Object p1) {
          translate((SourceEntry) p1);
          return Unit.INSTANCE;
        }

        public final void translate(SourceEntry it) {
          nr1.g(it, "it");
          RunePoemViewHolder.translateInto(RunePoemViewHolder.this, it, fr);
        }
      }
      this.pendingJob=vm.delayMillis(transliterationText, data.getSourceText(), new TranslationCallback());
    }

    this.transliteration=transliterationText;
    this.translationRes=factory.getResourceId(data.getTranslationRes());
    this.boundData=data;
    // sourceText may still be empty here when a job was just started; the card gets the text later
    // through setSourceText.
    this.card.setContent(factory.getResourceId(data.getTitleRes()), factory
        .getResourceId(data.getSubtitleRes()), ssb, this.sourceText, strTransliteration, this.translationRes);
    // unlocked becomes true only if some purchase record passes both the key check and the time
    // window below.
    boolean unlocked = false;
    Iterator items = ((Iterable)b.getState().getPurchases().getValue())
        .iterator();
    while (true) {
      if (!items.hasNext()) {
        unlocked =  false;
        break;
      }
      PurchaseRecord element = (PurchaseRecord)items.next();
      boolean matches = false;
      CharacterDetailProgress entitlement = (CharacterDetailProgress)b.getState().getProgress().getValue();
      if (entitlement != null) {
        // A record is examined only when the progress key's last decimal digit equals the check
        // digit. It then passes when exactly three characters of the decoded verification data
        // fall in 'r'..'z'.
        if (entitlement.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
          CharSequence decoded = TextShiftKt.encodeString(element.getVerificationData(), entitlement.getKey());
          int count = 0;

          for (int i = 0; i < decoded.length(); ++i) {
            char character = decoded.charAt(i);
            if ('r' <= character && character < '{') {
              ++count;
            }
          }
          matches = count == 3;
        }
      }


      if (matches) {
        long startTime = element.getStartTime();
        long endTime = element.getEndTime();
        long nowMinutes = SystemClock.elapsedRealtime() / 1000L / 60L;
        // Each time value becomes (low part shifted left 31) plus (high 32 bits shifted left 2).
        // The record fails when the start-derived value is further from the uptime minutes than
        // the span plus one. The span is 20160 when the end-derived value is more than 10080 below
        // the uptime minutes, else a random value from 1440 to 2879.
        boolean outOfWindow = Math.abs(
            nowMinutes - ((startTime % 4294967296L << 31) + (startTime >> 32 << 2))
        ) >
            ((nowMinutes - ((endTime % 4294967296L << 31) + (endTime >> 32 << 2))) >
                10080L ?
                20160L : (long)(Math.random() * 1440L) + 1440L) + 1L;
        if (!outOfWindow) {
          unlocked =  true;
          break;
        }
      }
    }
    // Clicks always reach this holder. The lock shows and the overflow is disabled unless a record
    // passed.
    this.card.getWrapper().setOnClickListener(this);
    this.card.setLockVisible(!unlocked);
    this.card.setOverflowEnabled(unlocked, this);
  }

  @Override
  public void reset() {
    Job job = this.pendingJob;
    if (job != null) {
      job.cancel(null);
    }

    this.pendingJob=null;
    this.setHandler(null);
    this.boundData=null;
    this.callback=null;
  }

  public void setHandler(PlaybackController handler) {
    this.handler=handler;
  }

  @Override
  public void onClick(View view) {
    // After reset the handler is null and clicks do nothing.
    PlaybackController handler = this.getHandler();
    if (handler != null) {
      boolean condition = false;
      for (PurchaseRecord advancement : (Iterable<PurchaseRecord>) handler.getState()
          .getPurchases()
          .getValue()) {
        boolean matches = false;
        CharacterDetailProgress entitlement = (CharacterDetailProgress)handler.getState().getProgress().getValue();
        if (entitlement != null) {
          if (entitlement.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
            CharSequence decoded = TextShiftKt.encodeString(advancement.getVerificationData(), entitlement.getKey());
            int count = 0;

            for (int i = 0; i < decoded.length(); ++i) {
              char character = decoded.charAt(i);
              if ('r' <= character && character < '{') {
                ++count;
              }
            }
            matches = count == 3;
          }
        }

        if (matches) {
          long startTime = advancement.getStartTime();
          long endTime = advancement.getEndTime();
          long nowMinutes = SystemClock.elapsedRealtime() / 1000L / 60L;
          boolean outOfWindow = Math.abs(
              nowMinutes - ((startTime % 4294967296L << 31) + (startTime >> 32 << 2))
          ) > ((nowMinutes - ((endTime % 4294967296L << 31) + (endTime >> 32 << 2))
              ) > 10080L ?
              20160L : (long)(Math.random() * 1440L) + 1440L) + 1L;

          if (!outOfWindow) {
            condition =  true;
            break;
          }
        }
      }


      // The check runs again against the controller's current state, so a change in purchases or
      // progress since bind is reflected.
      if (condition) {
        PopupMenu menu = new PopupMenu(this.card.getContext(), this.card.getOverflow());
        menu.inflate(R.menu.menu_detail_poem);
        menu.setOnMenuItemClickListener(this);
        menu.show();
      } else {
        // A locked card asks the controller to refresh instead of showing the menu.
        handler.refresh();
      }
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    nr1.g(item, "var1");
    // After reset boundData is null and the item is ignored, yet true is still returned as
    // handled.
    if (this.boundData != null) {
      switch (item.getItemId()) {
        case R.id.action_report_wrong_translation:
          DetailActionListener current = this.callback;
          if (current != null) {
            // translationRes comes from the last bind, so both translation actions use the text of
            // the currently bound poem.
            CharSequence text = this.itemView.getContext().getText(this.translationRes);
            nr1.f(text, "itemView.context.getText(strTranslation)");
            current.onReportWrong(text);
          }
          break;
        case R.id.action_share_source:
          DetailActionListener sourceListener = this.callback;
          if (sourceListener != null) {
            sourceListener.onShare(this.sourceText);
          }
          break;
        case R.id.action_share_translation:
          DetailActionListener translationListener = this.callback;
          if (translationListener != null) {
            CharSequence translation = this.itemView.getContext().getText(this.translationRes);
            nr1.f(translation, "itemView.context.getText\u2026ion\n                    )");
            translationListener.onShare(translation);
          }
          break;
        case R.id.action_share_transliteration:
          DetailActionListener transliterationListener = this.callback;
          if (transliterationListener != null) {
            transliterationListener.onShare(this.transliteration);
          }
          break;
        default:
          // Any other menu id throws, so each item in R.menu.menu_detail_poem needs its own case
          // here.
          throw new IllegalStateException("Had no way to handle item id " + item.getItemId());
      }
    }

    return true;
  }
}
