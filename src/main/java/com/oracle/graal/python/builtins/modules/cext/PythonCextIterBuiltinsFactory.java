/*
 * Each of the three nodes passes its arguments to a static method of the class it extends,
 * together with helper nodes it owns. Two of them create their single helper lazily: the first
 * call leaves compiled code, creates and adopts the helper, sets bit 0 of a state int and then
 * proceeds, so later calls go straight to the static method. The iterator check has no such step;
 * it hands its own fields to a PyIterCheckNode that is inlined into them. Instances come only from
 * the static create methods, as the constructors are private.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.cext.PythonCextIterBuiltins.PyCallIter_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextIterBuiltins.PyIter_Check;
import com.oracle.graal.python.builtins.modules.cext.PythonCextIterBuiltins.PySeqIter_New;
import com.oracle.graal.python.builtins.objects.iterator.PSequenceIterator;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextIterBuiltins.class)
public final class PythonCextIterBuiltinsFactory {

    @GeneratedBy(PyCallIter_New.class)
    static final class PyCallIter_NewNodeGen extends PyCallIter_New {

        /**
         * Bit 0 set means the IterNode below has been installed; compiled code treats this value
         * as a constant, so any change to it must come with an invalidation.
         */
        @CompilationFinal private int state_;
        @Node.Child private BuiltinFunctions.IterNode cachedIterNode_;

        private PyCallIter_NewNodeGen() {
        }

        @Override
        public Object execute(Object callableObj, Object sentinelObj) {
            // The direct path needs both the state bit and a non-null cache; if either is missing,
            // the call falls through to specialization.
            if ((state_ != 0) /* is-active PyCallIter_New.getItem(Object, Object, IterNode) */) {
                BuiltinFunctions.IterNode cachedIterNode = this.cachedIterNode_;
                if (cachedIterNode != null) {
                    return PyCallIter_New.getItem(callableObj, sentinelObj, cachedIterNode);
                }
            }
            // Leaves compiled code and discards it, because the child and state written next are
            // read as constants by that code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(callableObj, sentinelObj);
        }

        private Object executeAndSpecialize(Object callableObj, Object sentinelObj) {
            int state = state_;
            // insert makes the new IterNode a child of this node, so it joins this node's tree.
            BuiltinFunctions.IterNode newCachedIterNode = super.insert(BuiltinFunctionsFactory.IterNodeFactory.create());
            Objects.requireNonNull(newCachedIterNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the writes that built the child ahead of the field write, so a
            // thread that reads the field sees a fully built node.
            VarHandle.storeStoreFence();
            this.cachedIterNode_ = newCachedIterNode;
            // The state is written after the cache; a reader that sees the bit but not yet the
            // cache fails the null check and takes the specialization path again.
            state = state | 0b1 /* add-active PyCallIter_New.getItem(Object, Object, IterNode) */;
            state_ = state;
            return PyCallIter_New.getItem(callableObj, sentinelObj, newCachedIterNode);
        }

        @NeverDefault
        public static PyCallIter_New create() {
            return new PyCallIter_NewNodeGen();
        }
    }

    @GeneratedBy(PyIter_Check.class)
    static final class PyIter_CheckNodeGen extends PyIter_Check {

        /**
         * Handle on the int field state_0_, through which the inlined check reads and writes its
         * bits.
         */
        private static final InlineSupport.StateField STATE_0_PyIter_Check_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The one shared check node keeps no per-instance state: it gets 25 bits of state_0_
         * starting at offset 0 (bits 0 to 24) and the three Node fields below, and reads them from
         * whichever instance is passed as the inlining target.
         */
        private static final PyIterCheckNode INLINED_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class,
                        PyIter_CheckNodeGen.STATE_0_PyIter_Check_UPDATER.subUpdater(0, 25),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check__field3_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node check__field1_;
        @Child @UnsafeAccessedField private Node check__field2_;
        @Child @UnsafeAccessedField private Node check__field3_;

        private PyIter_CheckNodeGen() {
        }

        @Override
        public Object execute(Object obj) {
            // Passing this as the inlining target is what lets the static INLINED_CHECK_ reach
            // this instance's state bits and child fields.
            Node inliningTarget__ = this;
            return PyIter_Check.check(obj, inliningTarget__, INLINED_CHECK_);
        }

        @NeverDefault
        public static PyIter_Check create() {
            return new PyIter_CheckNodeGen();
        }
    }

    @GeneratedBy(PySeqIter_New.class)
    static final class PySeqIter_NewNodeGen extends PySeqIter_New {

        @CompilationFinal private int state_;
        @Child private PythonObjectFactory cachedFactory_;

        private PySeqIter_NewNodeGen() {
        }

        @Override
        public Object execute(Object sequence) {
            // Same scheme as PyCallIter_New: bit 0 plus a non-null cached PythonObjectFactory
            // selects the direct path.
            if ((state_ != 0) /* is-active PySeqIter_New.call(Object, PythonObjectFactory) */) {
                PythonObjectFactory cachedFactory = this.cachedFactory_;
                if (cachedFactory != null) {
                    return PySeqIter_New.call(sequence, cachedFactory);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence);
        }

        private PSequenceIterator executeAndSpecialize(Object sequence) {
            int state = state_;
            // The factory is adopted as a child and published behind a store-store fence, and the
            // state bit is set last.
            PythonObjectFactory newCachedFactory = super.insert(PythonObjectFactory.create());
            Objects.requireNonNull(newCachedFactory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.cachedFactory_ = newCachedFactory;
            state = state | 0b1 /* add-active PySeqIter_New.call(Object, PythonObjectFactory) */;
            state_ = state;
            return PySeqIter_New.call(sequence, newCachedFactory);
        }

        @NeverDefault
        public static PySeqIter_New create() {
            return new PySeqIter_NewNodeGen();
        }
    }
}
