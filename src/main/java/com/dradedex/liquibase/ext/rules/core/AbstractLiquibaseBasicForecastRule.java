package com.dradedex.liquibase.ext.rules.core;

import com.dradedex.liquibase.ext.rules.api.StageEnum;

/**
 * Forecast variant of a basic rule; the stage is fixed and subclasses cannot change it.
 */
public abstract class AbstractLiquibaseBasicForecastRule extends AbstractLiquibaseBasicRule {

    /**
     * @return StageEnum.FORECAST
     */
    @Override
    public final StageEnum getStage() {
        // Declared final, so every subclass reports FORECAST.
        return StageEnum.FORECAST;
    }
}
