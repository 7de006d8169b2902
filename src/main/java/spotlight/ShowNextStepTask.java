package spotlight;

/**
 * Shows the manager's next step (TaskRunner's kind 2), posted once the spotlight dialog is shown.
 */
public final class ShowNextStepTask implements Runnable {
    public final SpotlightManager manager;

    public ShowNextStepTask(SpotlightManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        SpotlightManager.showNextStep(manager);
    }
}
