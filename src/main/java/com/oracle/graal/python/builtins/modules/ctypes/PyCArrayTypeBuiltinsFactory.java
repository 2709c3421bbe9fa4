/*
 * Creates and runs the node behind ctypes array type creation. A singleton factory builds node
 * instances from an array of argument readers, and each call evaluates three arguments: any
 * object, an Object[] and a PKeyword[]. The call forwards them, together with a set of helper
 * nodes, to PyCArrayTypeNewNode.PyCArrayType_new. A new node has no active specialization, so its
 * first execute goes to executeAndSpecialize, which creates three cached children and sets bit 0
 * of state_0_. Later calls take the fast path while that bit is set and the argument types match.
 * Inlined helpers keep their state in bit ranges of state_0_ and state_1_ and in this node's own
 * reference fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors.TypeNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayTypeBuiltins.PyCArrayTypeNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Entry point for PyCArrayTypeBuiltins node factories; getFactories at the end exposes the only
 * factory this class defines.
 */
@GeneratedBy(PyCArrayTypeBuiltins.class)
public final class PyCArrayTypeBuiltinsFactory {

    /**
     * Stateless factory, so a single shared instance is enough. createNode validates a loosely
     * typed argument list, and create builds the node directly.
     */
    @GeneratedBy(PyCArrayTypeBuiltins.PyCArrayTypeNewNode.class)
    protected static final class PyCArrayTypeNewNodeFactory implements NodeFactory<PyCArrayTypeNewNode> {

        /**
         * Single instance that getInstance hands out to every caller.
         */
        private static final PyCArrayTypeNewNodeFactory PY_C_ARRAY_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCArrayTypeNewNodeFactory();

        private PyCArrayTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCArrayTypeNewNode> getNodeClass() {
            return PyCArrayTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument-reading children, in the same order that the node constructor stores
            // them into arguments0_, arguments1_ and arguments2_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one construction signature is accepted: a single ReadArgumentNode array, which
            // matches the check in createNode.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCArrayTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]. For
            // example, createNode(new ReadArgumentNode[3]) succeeds, while createNode(a, b) with
            // two arguments throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCArrayTypeNewNode> getInstance() {
            return PY_C_ARRAY_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because a constructor call can never yield null, so callers caching
         * the result need no null handling.
         */
        @NeverDefault
        public static PyCArrayTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCArrayTypeNewNodeGen(arguments);
        }

        @GeneratedBy(PyCArrayTypeBuiltins.PyCArrayTypeNewNode.class)
        protected static final class PyCArrayTypeNewNodeGen extends PyCArrayTypeNewNode {

            /**
             * Updaters for the two int state words. state_0_ bit 0 marks the specialization as
             * active. Bits 1-5 belong to the first attribute lookup, 6-10 to the second, 11-17 to
             * setDict, 18-23 to the stgdict node, 24-28 to asSize, 29-30 to addAll and bit 31 to
             * the raise node. Every bit of state_0_ is therefore taken, and any new inlined helper
             * needs bits in state_1_ from bit 22 up.
             */
            private static final InlineSupport.StateField STATE_0_PyCArrayTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PyCArrayTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined attribute lookup whose state is bits 1-5 of state_0_ plus eight reference
             * fields on this node. The range must not overlap any other helper's subUpdater range,
             * or the helpers would corrupt each other's state.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_TYPE_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(1, 5),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field2_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field3_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field4_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field5_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field6_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field7_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field8_", Node.class)));
            /**
             * Second inlined attribute lookup with the same layout as the first. It uses bits 6-10
             * and its own eight lookupAttrLength fields, so the two lookups keep separate caches.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_LENGTH_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(6, 5),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field2_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field3_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field4_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field5_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field6_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field7_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field8_", Node.class)));
            /**
             * The profile needs 22 state bits, which no longer fit in state_0_ after bit 0 and the
             * other helpers' ranges, so it takes bits 0-21 of state_1_.
             */
            private static final IsBuiltinObjectProfile INLINED_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class,
                                            PyCArrayTypeNewNodeGen.STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(0, 22),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field2_", Node.class)));
            /**
             * Size conversion helper placed at bits 24-28. The ranges are not declared in bit
             * order, so check the offsets rather than the order of the fields when adding a
             * helper.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(24, 5),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            /**
             * setDict takes bits 11-17, the widest range in state_0_, plus two reference fields.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(11, 7),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * addAll takes two bits, 29-30, and one reference field.
             */
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageAddAllToOther.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(29, 2),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * stgdict lookup takes bits 18-23, which lie between setDict and asSize.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyTypeStgDictNode.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(18, 6),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Raise helper takes only bit 31, the last free bit of state_0_.
             */
            private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(Lazy.class,
                                            PyCArrayTypeNewNodeGen.STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(31, 1),
                                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Argument readers, evaluated on every execute before any specialization check.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Compilation-final state: compiled code treats these values as constants. That is why
             * execute calls transferToInterpreterAndInvalidate before executeAndSpecialize changes
             * state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node profile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node profile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
            /**
             * Regular cached children, unlike the inlined helpers. They stay null until the first
             * successful specialization, which is why the fast path null-checks them.
             */
            @Node.Child private TypeNode typeNew_;
            @Node.Child private GetDictIfExistsNode getDict_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            /**
             * Object factory, also created lazily in executeAndSpecialize and null-checked on the
             * fast path.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Copies at most the first three readers. A null or shorter array leaves the missing
             * children null, and entries past index 2 are ignored.
             */
            private PyCArrayTypeNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so the checks below see one consistent value.
                int state_0 = state_0_;
                // All three arguments are evaluated before the type checks. On a slow-path call
                // the values are passed on, so each reader runs only once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path requires bit 0 and an Object[] second argument and a PKeyword[]
                // third argument. The first argument is forwarded untyped.
                if ((state_0 & 0b1) != 0 /* is SpecializationActive[PyCArrayTypeNewNode.PyCArrayType_new(VirtualFrame, Object, Object[], PKeyword[], Node, PyObjectLookupAttr, PyObjectLookupAttr, IsBuiltinObjectProfile, PyNumberAsSizeNode, TypeNode, GetDictIfExistsNode, SetDictNode, HashingStorageAddAllToOther, PyTypeStgDictNode, PythonObjectFactory, Lazy)]: Object arguments1Value, Object arguments2Value */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    TypeNode typeNew__ = this.typeNew_;
                    // The cached children are checked for null as well as the state bit, so the
                    // fast path never passes a missing child to PyCArrayType_new.
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        if (getDict__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // This node is the inlining target because the inlined helpers
                                // read and write their state through this node's fields.
                                Node inliningTarget__ = this;
                                return PyCArrayTypeNewNode.PyCArrayType_new(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_LOOKUP_ATTR_TYPE_, INLINED_LOOKUP_ATTR_LENGTH_, INLINED_PROFILE_, INLINED_AS_SIZE_NODE_, typeNew__, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, factory__,
                                                INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: checks the argument types, creates and publishes the cached children,
             * activates the specialization and then delegates with the same values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                // Stays null unless the type check succeeds; it is only set to this node inside
                // that branch.
                Node inliningTarget__ = null;
                // The same type requirement as the fast path. If it fails, the call throws below
                // instead of specializing.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree. requireNonNull enforces
                    // the never-default rule for the cache.
                    TypeNode typeNew__ = this.insert((TypeNode.create()));
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's initialization before its publication in the
                    // field, so another thread that sees the field non-null also sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.typeNew_ = typeNew__;
                    // Same create, check, fence and publish sequence, repeated for the dict lookup
                    // child.
                    GetDictIfExistsNode getDict__ = this.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDict__;
                    // Same sequence for the object factory, the last child the fast path checks.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The active bit is set only after all three children are stored, so the fast
                    // path sees the bit only when the children already exist.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Delegates using the local copies rather than re-reading the fields. The
                    // first argument passes through untyped, as on the fast path.
                    return PyCArrayTypeNewNode.PyCArrayType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_LOOKUP_ATTR_TYPE_, INLINED_LOOKUP_ATTR_LENGTH_, INLINED_PROFILE_, INLINED_AS_SIZE_NODE_, typeNew__, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                // Reached when the second argument is not an Object[] or the third is not a
                // PKeyword[]. The exception carries the three children and their values, for
                // example a list passed where an Object[] is expected.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    /**
     * Returns an immutable one-element list holding the shared factory instance.
     */
    public static List<NodeFactory<PyCArrayTypeNewNode>> getFactories() {
        return List.of(PyCArrayTypeNewNodeFactory.getInstance());
    }

}
