/*
 * Provides two C API traceback operations as nodes. _PyTraceback_Add builds a frame from a
 * function name, file name and line number, and passes it to PyTraceBack_Here. PyTraceBack_Here
 * then prepends that frame to the traceback of the exception currently pending on the calling
 * thread.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.traceback.LazyTraceback;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNode;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.dsl.Bind;
import com.oracle.truffle.api.dsl.Cached;
import com.oracle.truffle.api.dsl.Specialization;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

public final class PythonCextTracebackBuiltins {

    abstract static class _PyTraceback_Add extends PythonCextBuiltins.CApiTernaryBuiltinNode {

        @Specialization
        static Object tbHere(TruffleString funcname, TruffleString filename, int lineno,
                        @Cached PythonCextCodeBuiltins.PyCode_NewEmpty newCode,
                        @Cached PyTraceBack_Here pyTraceBackHereNode,
                        @Cached PythonObjectFactory factory) {
            // The frame gets a fresh empty code object that carries the name, file and line. It
            // also gets null as its first argument and two new empty dicts, so it is not tied to
            // any running Python frame.
            PFrame frame = factory.createPFrame(null, newCode.execute(filename, funcname, lineno), factory.createDict(), factory.createDict());
            pyTraceBackHereNode.execute(frame);
            return PNone.NONE;
        }
    }

    abstract static class PyTraceBack_Here extends PythonCextBuiltins.CApiUnaryBuiltinNode {

        @Specialization
        static int tbHere(PFrame frame,
                        @Bind("this") Node inliningTarget,
                        @Cached MaterializeLazyTracebackNode materializeLazyTracebackNode,
                        @Cached PythonObjectFactory factory) {
            PythonLanguage language = PythonLanguage.get(inliningTarget);
            PythonContext.PythonThreadState threadState = PythonContext.get(inliningTarget).getThreadState(language);
            // With no pending exception, nothing is recorded and the call still returns 0.
            PException currentException = threadState.getCurrentException();
            if (currentException != null) {
                PTraceback currentTraceback = null;
                // The stored traceback is lazy, so it is materialized first; only then can it be
                // chained under the new entry.
                if (threadState.getCurrentTraceback() != null) {
                    currentTraceback = materializeLazyTracebackNode.execute(inliningTarget, threadState.getCurrentTraceback());
                }
                PTraceback newTraceback = factory.createTraceback(frame, frame.getLine(), currentTraceback);
                // The new entry becomes the head of the thread's traceback. It is wrapped as a
                // LazyTraceback again because that is the form the thread state stores.
                threadState.setCurrentTraceback(new LazyTraceback(newTraceback));
            }
            return 0;
        }
    }
}
