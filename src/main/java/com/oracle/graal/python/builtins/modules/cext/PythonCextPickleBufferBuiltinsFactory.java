/*
 * Implements `PyTruffle_PickleBuffer_viewobj` as a single-specialization Truffle node that accepts
 * only `PPickleBuffer` arguments. It calls `getviewobj` with a cached buffer-access library and an
 * inlined raise helper. The first call goes through `executeAndSpecialize`, which creates the
 * library, publishes it and sets bit 0. Later calls with a `PPickleBuffer` take the fast path in
 * `execute`, and any other argument type raises `UnsupportedSpecializationException`.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.pickle.PPickleBuffer;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextPickleBufferBuiltins.class)
public final class PythonCextPickleBufferBuiltinsFactory {

    @GeneratedBy(PythonCextPickleBufferBuiltins.PyTruffle_PickleBuffer_viewobj.class)
    static final class PyTruffle_PickleBuffer_viewobjNodeGen extends PythonCextPickleBufferBuiltins.PyTruffle_PickleBuffer_viewobj {

        @Child private PythonBufferAccessLibrary bufferLib;
        /**
         * Node slot used by the inlined raise helper, wired to it by name in `INLINED_RAISE_NODE`.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        /**
         * Bit 0 marks `getviewobj` active; bit 1 is the one-bit slice given to the inlined raise
         * helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state");

        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyTruffle_PickleBuffer_viewobjNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state0 = this.state;
            // Both the active bit and the argument type must hold; for example, a second call with
            // a non-buffer argument fails here and re-enters specialization, which then throws.
            if ((state0 & 0b1) != 0 /* is-active getviewobj(PPickleBuffer) */ && arg0 instanceof PPickleBuffer) {
                {
                    PPickleBuffer arg0CastedArg0__ = (PPickleBuffer) arg0;
                    PythonBufferAccessLibrary bufferLibCachedLib__ = bufferLib;
                    // A null library means specialization has not finished, so the call falls back
                    // to the slow path.
                    if (bufferLibCachedLib__ != null) {
                        {
                            Node INLINING_TARGET = this;
                            return getviewobj(arg0CastedArg0__, INLINING_TARGET, bufferLibCachedLib__, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Drops compiled code before the node's state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state0 = this.state;
            Node INLINING_TARGET = null;
            if (arg0 instanceof PPickleBuffer) {
                PPickleBuffer arg0CastedArg0__ = (PPickleBuffer) arg0;
                INLINING_TARGET = this;
                // Dispatched library with a limit of 3, adopted as a child through `insert`. It is
                // created anew on every slow-path entry and replaces the previous one.
                PythonBufferAccessLibrary bufferLibCached = insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
                Objects.requireNonNull(bufferLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully constructed library before the field write and before bit 0
                // is set.
                VarHandle.storeStoreFence();
                this.bufferLib = bufferLibCached;
                state0 = state0 | 0b1 /* add-active getviewobj(PPickleBuffer) */;
                this.state = state0;
                return getviewobj(arg0CastedArg0__, INLINING_TARGET, bufferLibCached, INLINED_RAISE_NODE);
            }
            // Only `PPickleBuffer` arguments are handled.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        @NeverDefault
        public static PythonCextPickleBufferBuiltins.PyTruffle_PickleBuffer_viewobj create() {
            return new PyTruffle_PickleBuffer_viewobjNodeGen();
        }

    }
    /**
     * Class-level library factory shared by all nodes of this kind; the nested node reads it when
     * it specializes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
