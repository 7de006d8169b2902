/*
 * Immutable value for the home warning banner: an integer status plus optional UiText, compared by
 * value. HomeStateCollector keeps the banner visible, rendering the text as HTML, only when status
 * is 2 and the text is present, and hides it in every other case.
 */
package app.home;

import com.elrino.weatherapero.utils.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class AbnormalWeatherUiState {
    public final int status;
    public final UiText uiText;

    /**
     * The default has status 0 and no text, which the collector ends up hiding.
     */
    public AbnormalWeatherUiState() {
        this(0, null);
    }

    public AbnormalWeatherUiState(int statusCode, UiText uiText) {
        this.status = statusCode;
        this.uiText = uiText;
    }

    /** The warning text, read by the screen as data. */
    public final UiText getData() {
        return this.uiText;
    }

    /** Status 3 is the error state. */
    public final boolean isError() {
        return this.status == 3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbnormalWeatherUiState)) {
            return false;
        }
        AbnormalWeatherUiState abnormalwea = (AbnormalWeatherUiState) o;
        if (this.status != abnormalwea.status) {
            return false;
        }
        return Intrinsics.areEqual(this.uiText, abnormalwea.uiText);
    }

    @Override
    public final int hashCode() {
        // Uses the multiplier 31; null text adds 0, so status 2 with no text hashes to 62.
        int hash = this.status * 31;
        UiText uiText = this.uiText;
        return hash + (uiText == null ? 0 : uiText.hashCode());
    }

    @Override
    public final String toString() {
        return "AbnormalWeatherUiState(status=" + this.status + ", uiText=" + this.uiText + ")";
    }
}
