/*
 * Supplies the executable Truffle nodes behind the C-API builtins PyInstanceMethod_New and
 * PyMethod_New. Each node forwards its arguments to a static helper on its superclass, together
 * with a cached PythonObjectFactory and an inlined PRaiseNode.Lazy. A node starts with its state
 * bit clear, so its first execute drops to the interpreter. There executeAndSpecialize creates,
 * adopts and publishes the factory, sets the bit and makes the call, and later calls go straight
 * to the helper. Instances can only be obtained through create(), since the constructors are
 * private.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextClassBuiltins.class)
public final class PythonCextClassBuiltinsFactory {

    @GeneratedBy(PythonCextClassBuiltins.PyInstanceMethod_New.class)
    static final class PyInstanceMethod_NewNodeGen extends PythonCextClassBuiltins.PyInstanceMethod_New {

        // state_0_ and raiseNode__field1_ are accessed by name through the inline field updaters
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static instance serves every node of this class. It keeps no per-node data and reads
         * and writes its state bit and its raiseNode__field1_ child on whichever node is passed as
         * the inlining target.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyInstanceMethod_NewNodeGen() {
        }

        @Override
        public Object execute(Object callable) {
            int state = this.state_0_;
            // Both the bit and a non-null factory must hold; if either is missing, the call takes
            // the slow path below.
            if ((state & 0b1) != 0 /* is-active factory */) {
                PythonObjectFactory pythonObjectFactoryCached__ = this.factory;
                if (pythonObjectFactoryCached__ != null) {
                    // The node itself is the inlining target, which lets INLINED_RAISE_NODE find
                    // its fields on this instance.
                    Node inliningTarget__ = this;
                    return PythonCextClassBuiltins.PyInstanceMethod_New.staticmethod(callable, inliningTarget__, pythonObjectFactoryCached__, INLINED_RAISE_NODE);
                }
            }
            // The state is about to change, so compiled code built on the old constant state is
            // discarded before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(callable);
        }

        private Object executeAndSpecialize(Object callable) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new factory as a child of this node, and a fresh factory is
            // created on every entry here.
            PythonObjectFactory pythonObjectFactoryCached__ = this.insert((PythonObjectFactory.create()));
            // The fast path treats a null factory as not yet specialized, so the cache may never
            // hold null.
            Objects.requireNonNull(pythonObjectFactoryCached__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the factory's construction before the field and state writes, so a thread
            // that sees bit 0 set also sees a fully built factory.
            VarHandle.storeStoreFence();
            this.factory = pythonObjectFactoryCached__;
            // The OR keeps bit 1, owned by the inlined raise node, intact; for example, state 0b10
            // becomes 0b11.
            state = state | 0b1 /* add-active factory */;
            this.state_0_ = state;
            return PythonCextClassBuiltins.PyInstanceMethod_New.staticmethod(callable, inliningTarget__, pythonObjectFactoryCached__, INLINED_RAISE_NODE);
        }

        @NeverDefault
        public static PythonCextClassBuiltins.PyInstanceMethod_New create() {
            return new PyInstanceMethod_NewNodeGen();
        }
    }

    /**
     * Same fields and specialization steps as PyInstanceMethod_NewNodeGen, but it takes func and
     * self and hands both to methodNew.
     */
    @GeneratedBy(PythonCextClassBuiltins.PyMethod_New.class)
    static final class PyMethod_NewNodeGen extends PythonCextClassBuiltins.PyMethod_New {

        // state_0_ and raiseNode__field1_ are accessed by name through the inline field updaters
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        private PyMethod_NewNodeGen() {
        }

        @Override
        public Object execute(Object func, Object self) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active factory */) {
                PythonObjectFactory pythonObjectFactoryCached__ = this.factory;
                if (pythonObjectFactoryCached__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextClassBuiltins.PyMethod_New.methodNew(func, self, inliningTarget__, pythonObjectFactoryCached__, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(func, self);
        }

        private Object executeAndSpecialize(Object func, Object self) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PythonObjectFactory pythonObjectFactoryCached__ = this.insert((PythonObjectFactory.create()));
            Objects.requireNonNull(pythonObjectFactoryCached__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory = pythonObjectFactoryCached__;
            state = state | 0b1 /* add-active factory */;
            this.state_0_ = state;
            return PythonCextClassBuiltins.PyMethod_New.methodNew(func, self, inliningTarget__, pythonObjectFactoryCached__, INLINED_RAISE_NODE);
        }

        /**
         * create is the only way to obtain this node, and NeverDefault marks that its result is
         * never null.
         */
        @NeverDefault
        public static PythonCextClassBuiltins.PyMethod_New create() {
            return new PyMethod_NewNodeGen();
        }
    }
}
