package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyDictKeys;
import com.oracle.graal.python.lib.PyDictKeysNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds node implementations for the HPy context functions. Each one has a cached form for use
 * inside an AST and a single shared uncached form for calls made outside one.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyContains.class)
    public static final class GraalHPyContainsNodeGen extends GraalHPyContextFunctions.GraalHPyContains {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContains create() {
            return new GraalHPyContainsNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyContains getUncached() {
            return UNCACHED;
        }

        private GraalHPyContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // The inlined nodes keep their state in this node's own fields, so this node must be
            // passed as the inlining target. Passing another node would make them read and write
            // the wrong fields.
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyContains.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private final static InlineSupport.StateField STATE_1_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private final static InlineSupport.StateField STATE_2_GraalHPyContains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The inlined contains node takes bits 0-18 of state_0_, bits 0-21 of state_1_ and bits
         * 0-14 of state_2_, plus the nine reference fields below. Fields are found by name at
         * class initialization, so renaming a field without updating its string breaks loading.
         */
        private final static PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_GraalHPyContains_UPDATER.subUpdater(0, 19), STATE_1_GraalHPyContains_UPDATER.subUpdater(0, 22), STATE_2_GraalHPyContains_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field11_", Node.class)));

        /**
         * Compiled code treats these state words as constants. Any change to them is only seen
         * after the compiled code is invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field11_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyContains.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyContains implements UnadoptableNode {

            /**
             * The uncached node is shared and never adopted. Its children are fetched in uncached
             * form on every call, so the call is kept behind a boundary.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyContains.doGeneric(arg0Value, arg1Value, arg2Value, this, PySequenceContainsNodeGen.getUncached());
            }
        }

        /**
         * A single instance serves every uncached call.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeIsSubtype.class)
    public static final class GraalHPyTypeIsSubtypeNodeGen extends GraalHPyContextFunctions.GraalHPyTypeIsSubtype {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeIsSubtype create() {
            return new GraalHPyTypeIsSubtypeNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeIsSubtype getUncached() {
            return UNCACHED;
        }

        private GraalHPyTypeIsSubtypeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // A set state bit alone is not enough: the cached child is also checked for null. A
            // thread can then never run with a field it has not yet seen written.
            if (state_0 != 0) {
                IsSubtypeNode isSubtype__ = this.isSubtype_;
                if (isSubtype__ != null) {
                    return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, isSubtype__);
                }
            }
            // Specializing changes compilation-final state, so compiled code must deoptimize
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value,
                Object arg2Value) {
            int state_0 = state_0_;
            // insert adopts the child into this tree before it is used.
            IsSubtypeNode isSubtype__ = this.insert(IsSubtypeNode.create());
            // A null child could not be told apart from "not yet specialized" in execute. That
            // would send every call back here.
            Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The child must be fully visible before the state bit that announces it. Otherwise
            // another thread could see the bit and read a half-published field.
            VarHandle.storeStoreFence();
            this.isSubtype_ = isSubtype__;
            // Bit 0 marks the single specialization as active.
            state_0 = state_0 | 0b1 /* add-saved-state */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, isSubtype__);
        }

        @Node.Child private IsSubtypeNode isSubtype_;
        @CompilerDirectives.CompilationFinal private int state_0_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeIsSubtype.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeIsSubtype implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return GraalHPyContextFunctions.GraalHPyTypeIsSubtype.doGeneric(arg0Value, arg1Value, arg2Value, IsSubtypeNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetName.class)
    public static final class GraalHPyTypeGetNameNodeGen extends GraalHPyContextFunctions.GraalHPyTypeGetName {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGetName create() {
            return new GraalHPyTypeGetNameNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGetName getUncached() {
            return UNCACHED;
        }

        private GraalHPyTypeGetNameNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The target stays null until the first argument has passed the GraalHPyContext check.
            Node inliningTarget__ = null;
            int state_0 = state_0_;
            GraalHPyContext arg0Value_;
            // Only a GraalHPyContext first argument takes the fast path. Anything else goes to
            // executeAndSpecialize, which throws.
            if ((state_0 & 0b1) != 0 /* is-active GraalHPyTypeGetName(GraalHPyContext, Object, Node, HPyTypeGetNameNode) */
                            && arg0Value instanceof GraalHPyContext) {
                arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_GET_NAME_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            GraalHPyContext arg0Value_;
            if (arg0Value instanceof GraalHPyContext) {
                arg0Value_ = (GraalHPyContext) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-saved-state */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, inliningTarget__, INLINED_GET_NAME_);
            }
            // The state is left unchanged on this path. A later call with a valid context still
            // specializes normally.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Building the exception is kept behind a boundary so the uncached execute does not inline
         * its construction.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_,
                Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyTypeGetName_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 of state_0_ is this node's own active flag, so the inlined get-name node starts at
         * bit 1. It uses six bits, up to bit 6.
         */
        private final static GraalHPyNodes.HPyTypeGetNameNode INLINED_GET_NAME_ = GraalHPyNodesFactory.HPyTypeGetNameNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyTypeGetNameNode.class, STATE_0_GraalHPyTypeGetName_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName__field2_", Node.class)));

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGetName.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeGetName implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof GraalHPyContext) {
                    GraalHPyContext arg0Value_ = (GraalHPyContext) arg0Value;
                    return GraalHPyContextFunctions.GraalHPyTypeGetName.doGeneric(arg0Value_, arg1Value, this, GraalHPyNodesFactory.HPyTypeGetNameNodeGen.getUncached());
                }
                // A first argument that is not a GraalHPyContext is rejected here as well, just as
                // in the cached form.
                throw GraalHPyTypeGetNameNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getName__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getName__field2_;

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictKeys.class)
    public static final class GraalHPyDictKeysNodeGen extends GraalHPyContextFunctions.GraalHPyDictKeys {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictKeys create() {
            return new GraalHPyDictKeysNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictKeys getUncached() {
            return UNCACHED;
        }

        private GraalHPyDictKeysNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyContextFunctions.GraalHPyDictKeys.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_KEYS_NODE_, INLINED_RAISE_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyDictKeys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Keys uses bits 0-19 and the lazy raise node uses bit 20. The ranges must not overlap. No
         * own active bit is needed because doGeneric is always called directly.
         */
        private final static PyDictKeys INLINED_KEYS_NODE_ = PyDictKeysNodeGen.inline(InlineSupport.InlineTarget.create(PyDictKeys.class, STATE_0_GraalHPyDictKeys_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keysNode__field3_", Node.class)));
        private final static PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyDictKeys_UPDATER.subUpdater(20, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keysNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictKeys.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDictKeys implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyDictKeys.doGeneric(arg0Value, arg1Value, this, PyDictKeysNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCopy.class)
    public static final class GraalHPyDictCopyNodeGen extends GraalHPyContextFunctions.GraalHPyDictCopy {

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictCopy create() {
            return new GraalHPyDictCopyNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyDictCopy getUncached() {
            return UNCACHED;
        }

        private GraalHPyDictCopyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active GraalHPyDictCopy(Object, Object, Node, HashingStorageCopy, PythonObjectFactory, Lazy) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The factory is a cached child, not an inlined one. It is created once, on the first
            // call, and kept in factory_.
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1 /* add-saved-state */;
            state_0_ = state_0;
            return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_COPY_NODE_, factory__, INLINED_RAISE_NODE_);
        }

        private final static InlineSupport.StateField STATE_0_GraalHPyDictCopy_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bit 0 is the active flag, the copy node uses bits 1-6 and the raise node uses bit 7 (1 +
         * 6 = 7). Changing one width means shifting the next range.
         */
        private final static HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GraalHPyDictCopy_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));
        private final static PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GraalHPyDictCopy_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyDictCopy.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyDictCopy implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyContextFunctions.GraalHPyDictCopy.doGeneric(arg0Value, arg1Value, this, HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached(), PythonObjectFactory.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

        /**
         * This word is shared by the active flag and both inlined nodes, following the bit layout
         * above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private static final Uncached UNCACHED = new Uncached();
    }
}
