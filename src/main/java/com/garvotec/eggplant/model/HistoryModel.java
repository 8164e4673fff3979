/*
 * Implements HistoryContract.Model with an empty body and adds no behaviour.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.contract.HistoryContract;

public class HistoryModel implements HistoryContract.Model {
}
