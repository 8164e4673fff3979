/*
 * Empty model implementing HomeWeekContract.Model, with no members of its own.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.contract.HomeWeekContract;

public class HomeWeekModel implements HomeWeekContract.Model {
}
