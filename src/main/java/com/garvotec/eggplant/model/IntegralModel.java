package com.garvotec.eggplant.model;

import com.garvotec.eggplant.contract.IntegralContract;

/**
 * This class has no members, so IntegralContract.Model cannot declare a method without a default
 * body.
 */
public class IntegralModel implements IntegralContract.Model {
}
