/*
 * Builds a new OsComponent on each get call. Application, settings, state, flags, session and
 * event logger are read from their sources in that order, once per call, while the handler and
 * executor are taken from DefaultThreads. The factory keeps no state besides the eight sources it
 * is given.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class OsComponentFactory implements ValueSource2<OsComponent> {
   public final ValueSource<Application> applicationProvider;
   public final ValueSource<Settings> settingsProvider;
   public final ValueSource<Handler> handlerProvider;
   public final ValueSource<Executor> executorProvider;
   public final ValueSource<StateHolder> stateProvider;
   public final ValueSource<FlagSet> flagProvider;
   public final ValueSource<SessionInfo> sessionProvider;
   public final ValueSource<EventLogger> eventProvider;

   public OsComponentFactory(ValueSource<Application> applicationProvider, ValueSource<Settings> settingsProvider, ValueSource<Handler> handlerProvider, ValueSource<Executor> executorProvider, ValueSource<StateHolder> stateProvider, ValueSource<FlagSet> flagProvider, ValueSource<SessionInfo> sessionProvider, ValueSource<EventLogger> eventProvider) {
      this.applicationProvider = applicationProvider;
      this.settingsProvider = settingsProvider;
      this.handlerProvider = handlerProvider;
      this.executorProvider = executorProvider;
      this.stateProvider = stateProvider;
      this.flagProvider = flagProvider;
      this.sessionProvider = sessionProvider;
      this.eventProvider = eventProvider;
   }

   @Override
   public final OsComponent get() {
      Application application = this.applicationProvider.get();
      Settings settings = this.settingsProvider.get();
      // the shared handler and executor are used instead of the injected ones
      Handler handler = DefaultThreads.HANDLER;
      // Each shared thread object is passed to ProviderChecks.checkNotNull before it goes into the
      // component.
      ProviderChecks.checkNotNull(handler);
      Executor executor = DefaultThreads.EXECUTOR;
      ProviderChecks.checkNotNull(executor);
      StateHolder state = this.stateProvider.get();
      // flagProvider has to be a FlagSetProvider at runtime; any other ValueSource makes this cast
      // throw ClassCastException on every get.
      FlagSet flags = ((FlagSetProvider)this.flagProvider).get();
      SessionInfo session = this.sessionProvider.get();
      EventLogger events = this.eventProvider.get();
      // Arguments follow the OsComponent constructor order.
      return new OsComponent(application, settings, handler, executor, state, flags, session, events);
   }
}
