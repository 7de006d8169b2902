/*
 * Records an obstructing view through a ViewReference, together with its purpose and class name;
 * this constructor always leaves description null.
 */
package visibility;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

import references.ViewReference;

public final class FriendlyObstruction {
    public final ViewReference viewReference;
    public final String viewClassName;
    public final FriendlyObstructionPurpose purpose;
    public final String description;

    public FriendlyObstruction(final View view,
                        final FriendlyObstructionPurpose purpose) {
        viewReference = new ViewReference(view);
        // getCanonicalName returns null for anonymous or local classes, so this field can be null.
        viewClassName = view.getClass().getCanonicalName();
        this.purpose = purpose;
        description = null;
    }
}
