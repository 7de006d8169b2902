// Stand-in for the Play In-App Review library (no registry serves it here): no review dialog is ever shown.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
