package app.adcallback;

/** Receiver of an earned reward (see app.ads3.RewardReceiver). */
public interface RewardTarget {
}
