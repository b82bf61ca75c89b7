package app.session;

import app.core.Outcome;

import app.di2.Services;

import kotlin.jvm.functions.Function0;

import app.screens.FinishOnboardingAction;
import app.screens.ScreenStateBase;

import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;

public final class SessionViewModel extends ScreenStateBase {

  public final Function0<Outcome> sourceFlow;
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
    Services services = Services.primaryService;
    this.store4 =
        services.createSink(
            this,
            optinSetupAction,
            onDismissAction,
            Services.pService.currentConfig()
        );
    // Launched last, so the coroutine starts with sourceFlow and store4 already assigned.
    CoroutineLauncher.launch(this, new FetchTokenCoroutine(this, null));
  }

  @Override
  public final ScreenContract getContract() {
    return store4;
  }
}
