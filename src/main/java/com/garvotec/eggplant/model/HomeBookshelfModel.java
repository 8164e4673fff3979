/*
 * Implements HomeBookshelfContract.Model with an empty body and adds no behaviour.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.contract.HomeBookshelfContract;

public class HomeBookshelfModel implements HomeBookshelfContract.Model {
}
