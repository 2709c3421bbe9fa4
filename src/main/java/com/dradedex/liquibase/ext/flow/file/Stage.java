package com.dradedex.liquibase.ext.flow.file;

import com.dradedex.liquibase.ext.flow.action.Action;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A named stage of a flow file: its own variables and the actions it runs in order.
 */
@Getter
@AllArgsConstructor
public class Stage {

    /**
     * Lombok's constructor takes name, variables and actions in declaration order, so reordering
     * the fields changes it.
     */
    private final String name;
    private final Map<String, Object> variables;
    private final List<Action> actions;
}
