/*
 * Fixes the stage of every subclassing dynamic rule to FORECAST through a final getStage, which
 * subclasses cannot override, and exposes two public string constants named for pending
 * changesets.
 */
package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.rules.api.StageEnum;

public abstract class AbstractLiquibaseDynamicForecastRule extends AbstractLiquibaseDynamicRule  {

    public static final String PENDING_CHANGE_SETS = "pendingChangeSets";
    public static final String PENDING_CHANGE_SETS_SET = "pendingChangeSetsSet";

    /**
     * @return StageEnum.FORECAST
     */
    @Override
    public final StageEnum getStage() {
        return StageEnum.FORECAST;
    }
}
