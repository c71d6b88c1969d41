package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's confirm button: closes the dialog, then runs the action. */
public final class ConfirmClickAction implements View.OnClickListener {
    private final Action action;
    private final Dialog dialog;

    public ConfirmClickAction(Action action, int variant, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
