package com.dradedex.liquibase.ext.flow.provider;

import com.dradedex.liquibase.ext.flow.file.FlowFile;
import com.dradedex.liquibase.ext.flow.file.Stage;

import java.util.Map;

import lombok.Getter;

/**
 * The variables in effect while a stage runs: the flow file's, then the stage's own, which win on a
 * name clash.
 */
@Getter
public class StageValueProvider {

    private final Map<String, Object> values;

    public StageValueProvider(FlowFile flowFile, Stage stage) {
        this.values = flowFile.getAllVariables();
        // Stage values overwrite globals: global A=1 and stage A=2 give A=2. getAllVariables
        // returns a fresh map, so the flow file is unchanged.
        this.values.putAll(stage.getVariables());
    }
}
