package ui.shape;

import app.measurement.startup.CollectionsBase;

/** An encoder strategy chosen by SettingsHelper.createStrategyForMode. */
public final class PhaseModulationLBand extends CollectionsBase {
}
