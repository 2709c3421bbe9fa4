package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDictCheck;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyDictNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloatAsDouble;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyFloatFromDouble;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListAppend;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyLongAsDouble;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongAsDoubleNode;
import com.oracle.graal.python.lib.PyLongAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.builtins.ListNodes.AppendNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictNew.class)
    public static final class GraalHPyDictNewNodeGen extends GraalHPyDictNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory_;

        private GraalHPyDictNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null cached child. Either one alone
            // can be seen without the other when several threads race through
            // executeAndSpecialize.
            if ((state_0 != 0)) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    return GraalHPyDictNew.doGeneric(arg0Value, factory__);
                }
            }
            // state_0_ is @CompilationFinal, so compiled code that assumed the old value must be
            // deoptimized before executeAndSpecialize changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this node, so it is part of the tree and
            // can be replaced or reported through its parent.
            PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
            // Null is the "not yet created" marker for factory_ on the fast path, so a null from
            // the initializer would leave the node respecializing on every call.
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the factory's construction before the field write, so a thread that
            // sees a non-null factory_ also sees a fully built node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit is set. A reader that sees the bit set but
            // a null field still takes the slow path instead of passing null on.
            this.factory_ = factory__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyDictNew.doGeneric(arg0Value, factory__);
        }

        @NeverDefault
        public static GraalHPyDictNew create() {
            return new GraalHPyDictNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyDictNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDictNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDictNew implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value) {
                // PythonObjectFactory.getUncached() stands in for the cached factory_, so the same
                // doGeneric runs on both paths.
                return GraalHPyDictNew.doGeneric(arg0Value, PythonObjectFactory.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListNew.class)
    public static final class GraalHPyListNewNodeGen extends GraalHPyListNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PythonObjectFactory factory_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyListNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only a boxed Long reaches doGeneric. An Integer 5 or any other boxed type fails this
            // test and ends in UnsupportedSpecializationException.
            if ((state_0 != 0) && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, factory__, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // The state bit is set only after both factory_ and raiseNode_ are stored and
                // fenced.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, factory__, raiseNode__);
            }
            // Reached only when arg1Value is not a Long. No state bit is set, so the next call
            // runs the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyListNew create() {
            return new GraalHPyListNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyListNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListNew implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // Same Long-only rule as the cached path. Any other type throws instead of being
                // converted.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    // The uncached factory and raise node replace the cached children, so
                    // behaviour matches the cached path while nothing is stored.
                    return GraalHPyListNew.doGeneric(arg0Value, arg1Value_, PythonObjectFactory.getUncached(), PRaiseNode.getUncached());
                }
                throw GraalHPyListNewNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyListAppend.class)
    public static final class GraalHPyListAppendNodeGen extends GraalHPyListAppend {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private AppendNode appendNode_;
        @Child private PRaiseNode raiseNode_;

        private GraalHPyListAppendNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 != 0)) {
                AppendNode appendNode__ = this.appendNode_;
                if (appendNode__ != null) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        // The fast path passes this node as the inlining target, the same value
                        // executeAndSpecialize uses, so both paths give doGeneric the same node.
                        return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, this, appendNode__, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The node passes itself as the inlining target, so that argument is never null when
            // doGeneric runs.
            inliningTarget__ = this;
            AppendNode appendNode__ = this.insert((AppendNode.create()));
            Objects.requireNonNull(appendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendNode_ = appendNode__;
            PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, appendNode__, raiseNode__);
        }

        @NeverDefault
        public static GraalHPyListAppend create() {
            return new GraalHPyListAppendNodeGen();
        }

        @NeverDefault
        public static GraalHPyListAppend getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListAppend.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListAppend implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                // This node passes itself as the inlining target, matching the cached path's use
                // of this.
                return GraalHPyListAppend.doGeneric(arg0Value, arg1Value, arg2Value, this, AppendNode.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloatFromDouble.class)
    public static final class GraalHPyFloatFromDoubleNodeGen extends GraalHPyFloatFromDouble {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        private GraalHPyFloatFromDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // There is no cached child here. The state bit only records that a Double has been
            // seen, and any other boxed type still goes to executeAndSpecialize.
            if ((state_0 != 0) && arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                return doGeneric(arg0Value, arg1Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private double executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                // The bit is set only for Double input. A non-Double never marks the node, so it
                // keeps throwing from the slow path.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyFloatFromDouble create() {
            return new GraalHPyFloatFromDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloatFromDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyFloatFromDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloatFromDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return GraalHPyFloatFromDouble.doGeneric(arg0Value, arg1Value_);
                }
                throw GraalHPyFloatFromDoubleNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloatAsDouble.class)
    public static final class GraalHPyFloatAsDoubleNodeGen extends GraalHPyFloatAsDouble {

        private static final StateField STATE_0_GraalHPyFloatAsDouble_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyFloatAsDoubleNode owns bits 0 to 6 of state_0_ and stores its children in
         * the two asDoubleNode fields below. This class sets no state bits itself, which is why
         * execute has no fast-path check.
         */
        private static final PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_GraalHPyFloatAsDouble_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Accessed through the StateField updater above by the inlined node, so its name must stay
         * "state_0_".
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Looked up by name through ReferenceField, so renaming this field breaks the inlined
         * node.
         */
        @Child @UnsafeAccessedField private Node asDoubleNode__field1_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field2_;

        private GraalHPyFloatAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // No specialization state to check. Every call goes straight to doGeneric with the
            // shared inlined node, whose per-instance state lives in this object's fields.
            Node inliningTarget__ = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_AS_DOUBLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyFloatAsDouble create() {
            return new GraalHPyFloatAsDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyFloatAsDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyFloatAsDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyFloatAsDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached PyFloatAsDoubleNode is passed in place of the inlined one, so no
                // state_0_ bits are read or written here.
                return GraalHPyFloatAsDouble.doGeneric(arg0Value, arg1Value, this, PyFloatAsDoubleNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCheck.class)
    public static final class GraalHPyDictCheckNodeGen extends GraalHPyDictCheck {

        private static final StateField STATE_0_GraalHPyDictCheck_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1 to 17 of state_0_ belong to the inlined GetClassNode (offset 1, length 17), so
         * bit 0 stays free for this node's own "specialized" flag. Changing either range without
         * the other lets the two overwrite each other's state.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyDictCheck_UPDATER.subUpdater(1, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child private IsSubtypeNode isSubtypeNode_;

        private GraalHPyDictCheckNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, not state_0 != 0, because the inlined GetClassNode may set its
            // own bits in state_0_ before this node has created isSubtypeNode_.
            if (((state_0 & 0b1) != 0)) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                if (isSubtypeNode__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The IsSubtypeNode is created once, on the first call. Later calls reuse it through
            // the bit 0 fast path.
            IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            // Only bit 0 is ORed in, so the bits 1 to 17 that the inlined GetClassNode keeps are
            // carried over unchanged.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, isSubtypeNode__);
        }

        @NeverDefault
        public static GraalHPyDictCheck create() {
            return new GraalHPyDictCheckNodeGen();
        }

        @NeverDefault
        public static GraalHPyDictCheck getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyDictCheck.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyDictCheck implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached GetClassNode and IsSubtypeNode replace the inlined and cached ones.
                // The result matches the cached path, but nothing specializes.
                return GraalHPyDictCheck.doGeneric(arg0Value, arg1Value, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLongAsDouble.class)
    public static final class GraalHPyLongAsDoubleNodeGen extends GraalHPyLongAsDouble {

        private static final StateField STATE_0_GraalHPyLongAsDouble_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyLongAsDoubleNode takes two slices of state_0_: bits 0 to 6 and bits 7 to
         * 11. This node keeps no flag of its own, so all 12 low bits belong to the inlined node.
         */
        private static final PyLongAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyLongAsDoubleNodeGen.inline(InlineTarget.create(PyLongAsDoubleNode.class, STATE_0_GraalHPyLongAsDouble_UPDATER.subUpdater(0, 7), STATE_0_GraalHPyLongAsDouble_UPDATER.subUpdater(7, 5), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field3_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field2_;
        @Child @UnsafeAccessedField private Node asDoubleNode__field3_;

        private GraalHPyLongAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_AS_DOUBLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyLongAsDouble create() {
            return new GraalHPyLongAsDoubleNodeGen();
        }

        @NeverDefault
        public static GraalHPyLongAsDouble getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLongAsDouble.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLongAsDouble implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, Object arg1Value) {
                // The uncached PyLongAsDoubleNode takes the place of the inlined node, leaving
                // state_0_ untouched.
                return GraalHPyLongAsDouble.doGeneric(arg0Value, arg1Value, this, PyLongAsDoubleNodeGen.getUncached());
            }
        }
    }
}
