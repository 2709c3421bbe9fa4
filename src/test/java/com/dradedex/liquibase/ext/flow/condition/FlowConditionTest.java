package com.dradedex.liquibase.ext.flow.condition;

import org.junit.jupiter.api.Test;
import org.mvel2.CompileException;
import org.mvel2.MVEL;
import org.mvel2.ParserContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class FlowConditionTest {

    @Test
    void compileErrorOfAConditionBecomesOneLineNamingTheExpressionReasonAndColumn() {
        CompileException e = assertThrows(CompileException.class,
                () -> MVEL.compileExpression("a && (b || c", new ParserContext()));
        assertEquals("Unable to compile the expression 'a && (b || c': unbalanced braces in expression: (1): (column 6)",
                Condition.handleCompileException(e));
    }
}
