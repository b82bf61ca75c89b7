package app.session;

import kotlin.Unit;

import app.di2.ReturnsService;
import app.di2.Services;
import app.richtext.Transition;
import app.screens2.Item2;

import kotlin.jvm.functions.Function0;

import app.screens.FinishOnboardingAction;
import app.screens.ScreenStateBase;

import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;

public final class SessionViewModel extends ScreenStateBase {

  public final Function0<Unit> sourceFlow;
  public final MessageSink store4;

  /**
   * Field order matters: store4 is built from this object and its two actions before any work
   * starts.
   */
  public SessionViewModel(FinishOnboardingAction finishOnboardingAction) {
    super(9);
    this.sourceFlow = finishOnboardingAction;

    OptinSetupAction optinSetupAction = new OptinSetupAction(this);
    OnDismissAction onDismissAction = new OnDismissAction(this);
    ReturnsService services = Services.primaryService;
    this.store4 =
        services.createSink(
            this,
            optinSetupAction,
            onDismissAction,
            Services.pService.monCompteAProposNotification()
        );
    // Launched last, so the coroutine starts with sourceFlow and store4 already assigned.
    CoroutineLauncher.launch(this, new FetchTokenCoroutine(this, null));
  }

  @Override
  public final ScreenContract getContract() {
    return store4;
  }

  @Override
  public final Item2 getScreen() {
    return store4;
  }

  /** The screen's store (kind 9): the opt-in data source, a TokenSource. */
  public final Object getDataSource() {
    return getStore();
  }

  /** The opt-in screen: receives the header image URL. */
  public final MessageSink getMessageSink() {
    return store4;
  }

  /** The opt-in screen, which asks the system for the notification permission. */
  public final MessageSink getActivity() {
    return store4;
  }

  /** Takes the opt-in screen off the stack. */
  public final void close(Transition transition) {
    removeFromStack(transition);
  }

  /** The opt-in is answered: the action the screen was opened with runs. */
  public final void onFinished() {
    sourceFlow.invoke();
  }
}
