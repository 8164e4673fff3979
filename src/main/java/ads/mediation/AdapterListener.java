package ads.mediation;

/**
 * The listener a mediation adapter reports its ad's events to.
 */
public interface AdapterListener {
}
