/*
 * Builds and runs the Truffle nodes behind three ctypes from_param builtins, one each for
 * c_wchar_p, c_void_p and c_char_p. Each factory is a singleton that hands out fresh node
 * instances. Each node keeps a bit set of the argument kinds it has already seen and dispatches on
 * it in execute. On a miss it drops to the interpreter, where executeAndSpecialize picks the
 * matching case, allocates that case's cached helper nodes, sets its bit and runs it. Inlined
 * helpers keep their state in bit slices and child slots of small per-case data nodes, so that
 * data node is passed as the inlining target.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.SetFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CCharPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(LazyPyCSimpleTypeBuiltins.class)
public final class LazyPyCSimpleTypeBuiltinsFactory {

    /**
     * Returns the three factories in a fixed order: c_wchar_p, c_void_p, then c_char_p. The list
     * comes from List.of, so callers can read it but not add to or reorder it.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(CWCharPFromParamNodeFactory.getInstance(), CVoidPFromParamNodeFactory.getInstance(), CCharPFromParamNodeFactory.getInstance());
    }

    /**
     * Singleton NodeFactory for the c_wchar_p from_param node. It takes no construction arguments,
     * and every create call yields an unshared node whose state starts empty.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
    @SuppressWarnings("unused")
    protected static final class CWCharPFromParamNodeFactory implements NodeFactory<LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode> {

        /**
         * Private, so the eagerly built static instance below is the only one that exists.
         */
        private CWCharPFromParamNodeFactory() {
        }

        /**
         * Reports the abstract node type that every node from this factory is an instance of.
         */
        @Override
        public Class<LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode> getNodeClass() {
            return LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class;
        }

        /**
         * One signature with no parameters, matching createNode, which accepts only an empty
         * argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(

                )
            );
        }

        /**
         * One Node entry for each value argument that execute takes after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class
            );
        }

        /**
         * Always returns a new, non-null node with state 0. The constructor does no work, so a
         * node costs nothing until its first execution specializes it.
         */
        @NeverDefault
        public static LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode create() {
            return new CWCharPFromParamNodeFactory.CWCharPFromParamNodeGen();
        }

        @Override
        public LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode createNode(Object... arguments) {
            // Any argument is rejected. For example, createNode() delegates to create, while
            // createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        /**
         * Created when the class is initialized and returned unchanged by every getInstance call.
         */
        private static final CWCharPFromParamNodeFactory C_W_CHAR_P_FROM_PARAM_NODE_FACTORY_INSTANCE = new CWCharPFromParamNodeFactory();

        /**
         * Shared by getFactories, so all callers see the same factory object.
         */
        protected static NodeFactory<LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode> getInstance() {
            return C_W_CHAR_P_FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with two cases. Bit 0b1 handles a PNone argument. Bit 0b10 handles any value that
         * PGuards.isNone rejects, and its helpers live in one lazily built data node.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
        protected static final class CWCharPFromParamNodeGen extends CWCharPFromParamNode {

            /**
             * Updaters over the two int state fields of the data node. Each inlined helper below
             * gets a fixed slice of these bits.
             */
            private static final StateField C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_state_0_");
            private static final StateField C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_state_1_");
            /**
             * The inlined type check owns bits 0 to 17 of state word 0 and two child slots in the
             * data node, so it needs no node object of its own.
             */
            private static final PyTypeCheck INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 18), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeCheck__field2_", Node.class)));
            /**
             * Bits 18 to 23 of word 0 start right after the type check's 18 bits, so the two
             * slices never overlap.
             */
            private static final PyTypeStgDictNode INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(18, 6), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Word 0 already carries the slices at bits 0 to 29, and 18 more bits would not fit in
             * 32. This helper therefore takes bits 0 to 17 of state word 1.
             */
            private static final PyObjectStgDictNode INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 18), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyObjectStgDictNode__field2_", Node.class)));
            /**
             * The attribute lookup uses 5 state bits (24 to 28) and eight child slots in the data
             * node.
             */
            private static final PyObjectLookupAttr INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(24, 5), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field8_", Node.class)));
            /**
             * The lazy raise node needs one bit, bit 29, which is the last slice in word 0, and
             * one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, C_WCHAR_P_FROM_PARAM__C_W_CHAR_P_FROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(29, 1), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_raiseNode__field1_", Node.class)));

            /**
             * Bit set of active cases, where 0 means nothing has run yet. execute reads it once
             * into a local so that every test works on the same snapshot.
             */
            @CompilationFinal private int state_0_;
            /**
             * Assigned only after all of the data node's children are filled in. A null here sends
             * execution back to specialization even if bit 0b10 is set.
             */
            @Child private C_wchar_p_from_paramData c_wchar_p_from_param_cache;

            private CWCharPFromParamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Fast path. It tries each active case in bit order and returns from the first one
                // whose bit and guard both hold.
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The PNone case keeps no cached state; it needs only its bit and an
                    // instanceof test.
                    if ((state_0 & 0b1) != 0 /* is-state_0 none(Object, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return none(arg0Value, arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 c_wchar_p_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CWCharPFromParamNode, PyObjectLookupAttr, PythonObjectFactory, PRaiseNode.Lazy) */) {
                        C_wchar_p_from_paramData s1_ = this.c_wchar_p_from_param_cache;
                        // The cache must be non-null before its children are used. A null falls
                        // through to specialization instead of failing.
                        if (s1_ != null) {
                            if (!PGuards.isNone(arg1Value)) {
                                // The data node is also the inlining target, because the inlined
                                // helpers keep their bits and child nodes in its fields.
                                Node inliningTarget__ = s1_;
                                return c_wchar_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, s1_.setFuncNode_, s1_.isInstanceNode_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s1_.cwCharPFromParamNode_, INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_, s1_.factory_, INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_);
                            }
                        }
                    }
                }
                // No active case matched. Compiled code is invalidated and execution continues in
                // the interpreter, because the next step changes node state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the cases in the same order as execute. Each new bit is ORed into the current
             * state, so bits only accumulate. For example, a first PNone call turns state 0 into
             * 0b1, and a later non-None call makes it 0b11, leaving both cases active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    state_0 = state_0 | 0b1 /* add-state_0 none(Object, PNone) */;
                    this.state_0_ = state_0;
                    return none(arg0Value, arg1Value_);
                }
                {
                    Node inliningTarget__ = null;
                    // Guard for the second case. A PNone value never reaches this point, because
                    // the branch above already returned.
                    if (!PGuards.isNone(arg1Value)) {
                        // A fresh data node is adopted by this node before its children are
                        // filled. The fast path falls back here for a non-None value only while
                        // the cache is still unset or the bit is clear.
                        C_wchar_p_from_paramData s1_ = this.insert(new C_wchar_p_from_paramData());
                        inliningTarget__ = s1_;
                        // Each cached helper is inserted under the data node so that it joins the
                        // node tree. It is then checked for null, because the cache contract
                        // forbids a default value.
                        SetFuncNode setFuncNode__ = s1_.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                        Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.setFuncNode_ = setFuncNode__;
                        IsInstanceNode isInstanceNode__ = s1_.insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isInstanceNode_ = isInstanceNode__;
                        // A second node of this same kind, for the case method to call. It is
                        // created only here and not in the constructor, so building one node never
                        // builds an endless chain.
                        CWCharPFromParamNode cwCharPFromParamNode__ = s1_.insert((CWCharPFromParamNodeFactory.create()));
                        Objects.requireNonNull(cwCharPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.cwCharPFromParamNode_ = cwCharPFromParamNode__;
                        // Python object factory cached alongside the other helpers and passed to
                        // the case method.
                        PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // Store-store fence. Every child write above becomes visible before the
                        // cache reference, so a reader that sees the cache also sees its filled
                        // children.
                        VarHandle.storeStoreFence();
                        this.c_wchar_p_from_param_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-state_0 c_wchar_p_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CWCharPFromParamNode, PyObjectLookupAttr, PythonObjectFactory, PRaiseNode.Lazy) */;
                        // State is written last. A reader that sees the bit before the cache hits
                        // the null check and respecializes.
                        this.state_0_ = state_0;
                        // Uses the freshly created locals rather than reading the fields back.
                        return c_wchar_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, cwCharPFromParamNode__, INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_, factory__, INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_);
                    }
                }
                // Reached only when arg1Value is not an instance of PNone, yet PGuards.isNone
                // still accepts it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-case holder containing the case's own child nodes plus the raw state ints and
             * child slots that inlined helpers reach through the static updaters. DenyReplace
             * stops node replacement from swapping it out, since those updaters are bound to its
             * fields.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
            @DenyReplace
            private static final class C_wchar_p_from_paramData extends Node implements SpecializationDataNode {

                /**
                 * Supplies a lookup with private access to this class's fields. Every StateField
                 * and ReferenceField created for this case is built from it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Backing ints for the inlined helpers' bit slices: word 0 holds 30 bits in use,
                 * and word 1 holds 18.
                 */
                @CompilationFinal @UnsafeAccessedField private int c_wchar_p_from_param_state_0_;
                @CompilationFinal @UnsafeAccessedField private int c_wchar_p_from_param_state_1_;
                @Child private SetFuncNode setFuncNode_;
                @Child private IsInstanceNode isInstanceNode_;
                /**
                 * Child slots written and read only by the inlined type check, through its
                 * ReferenceFields.
                 */
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_pyObjectStgDictNode__field2_;
                /**
                 * Nested node of this same kind, set exactly once before the cache is published.
                 */
                @Child private CWCharPFromParamNode cwCharPFromParamNode_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field1_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field2_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field3_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field4_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field5_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field6_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field7_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_lookupAttr__field8_;
                @Child private PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node c_wchar_p_from_param_raiseNode__field1_;

                /**
                 * Empty constructor. All fields start null or 0 and are filled by
                 * executeAndSpecialize.
                 */
                C_wchar_p_from_paramData() {
                }
            }

        }
    }

    /**
     * Singleton NodeFactory for the c_void_p from_param node. It has the same contract as the
     * other two: no arguments, and a fresh node per call.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
    @SuppressWarnings("unused")
    protected static final class CVoidPFromParamNodeFactory implements NodeFactory<LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode> {

        /**
         * Private, so the static instance below is the only factory of this kind.
         */
        private CVoidPFromParamNodeFactory() {
        }

        @Override
        public Class<LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode> getNodeClass() {
            return LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class;
        }

        /**
         * One parameterless signature, mirroring the zero-argument rule in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(

                )
            );
        }

        /**
         * Two Node entries, one for each value argument of execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class
            );
        }

        /**
         * Always returns a new node with empty state. The recursive child inside the fallback case
         * relies on this being cheap.
         */
        @NeverDefault
        public static LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode create() {
            return new CVoidPFromParamNodeFactory.CVoidPFromParamNodeGen();
        }

        @Override
        public LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        /**
         * Built once at class initialization and returned by getInstance.
         */
        private static final CVoidPFromParamNodeFactory C_VOID_P_FROM_PARAM_NODE_FACTORY_INSTANCE = new CVoidPFromParamNodeFactory();

        protected static NodeFactory<LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode> getInstance() {
            return C_VOID_P_FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with five cases, bits 0b1 to 0b10000 in order: PNone, values PyLongCheckNode
         * accepts, PBytes, TruffleString, and everything else. The last four share one
         * PythonObjectFactory in the factory field. The two cases that have data nodes publish
         * them by compare-and-set.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
        protected static final class CVoidPFromParamNodeGen extends CVoidPFromParamNode {

            /**
             * State updaters for the two data nodes: one word for the int case, and two words for
             * the fallback case.
             */
            private static final StateField VOID_PTR__C_VOID_P_FROM_PARAM_NODE_VOID_PTR_STATE_0_UPDATER = StateField.create(VoidPtrData.lookup_(), "voidPtr_state_0_");
            private static final StateField C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_state_0_");
            private static final StateField C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_state_1_");
            /**
             * Updaters on this node's own cache fields. They provide the volatile reads and the
             * compare-and-set used by the retry loops in executeAndSpecialize.
             */
            static final ReferenceField<VoidPtrData> VOID_PTR_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "voidPtr_cache", VoidPtrData.class);
            static final ReferenceField<C_void_p_from_paramData> C_VOID_P_FROM_PARAM_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "c_void_p_from_param_cache", C_void_p_from_paramData.class);
            /**
             * Two separate inlined long checks, each with 5 bits and one child slot in its own
             * data node. They never share state, so each case's guard specializes on its own.
             */
            private static final PyLongCheckNode INLINED_VOID_PTR_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, VOID_PTR__C_VOID_P_FROM_PARAM_NODE_VOID_PTR_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(VoidPtrData.lookup_(), "voidPtr_longCheckNode__field1_", Node.class)));
            private static final PyLongCheckNode INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_longCheckNode__field1_", Node.class)));
            /**
             * Layout of word 0 in the fallback data node: long check at bits 0 to 4, type check at
             * 5 to 22, attribute lookup at 23 to 27, and the raise node at bit 28.
             */
            private static final PyTypeCheck INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(5, 18), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyTypeCheck__field2_", Node.class)));
            /**
             * Word 0 already uses 29 bits, so the 18-bit stgdict slice is placed in word 1, bits 0
             * to 17.
             */
            private static final PyObjectStgDictNode INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 18), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyObjectStgDictNode__field2_", Node.class)));
            private static final PyObjectLookupAttr INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(23, 5), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field8_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, C_VOID_P_FROM_PARAM__C_VOID_P_FROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(28, 1), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_raiseNode__field1_", Node.class)));

            /**
             * Bit set of active cases. Bits are only ever ORed in, so a case stays active once it
             * has specialized.
             */
            @CompilationFinal private int state_0_;
            /**
             * Shared by voidPtr, bytes, string and the fallback. Whichever of them specializes
             * first creates it, and the rest reuse that instance.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Read through VOID_PTR_CACHE_UPDATER with volatile semantics, and changed only by
             * compare-and-set from the value that was read.
             */
            @Child @UnsafeAccessedField private VoidPtrData voidPtr_cache;
            /**
             * Separate SetFuncNode for each case. Each one is fenced and stored before its case's
             * bit is set.
             */
            @Child private SetFuncNode bytes_setFuncNode_;
            @Child private SetFuncNode string_setFuncNode_;
            /**
             * Fallback data node, installed by compare-and-set in the same way as the int case.
             */
            @Child @UnsafeAccessedField private C_void_p_from_paramData c_void_p_from_param_cache;

            private CVoidPFromParamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Checks the active cases in bit order and returns from the first match. Any miss,
                // including a null cache or a null shared factory, leads to specialization.
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 none(Object, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return none(arg0Value, arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 voidPtr(Object, Object, Node, PyLongCheckNode, SetFuncNode, PythonObjectFactory) */) {
                        VoidPtrData s1_ = this.voidPtr_cache;
                        // Both the data node and the shared factory must be non-null before this
                        // case can run.
                        if (s1_ != null && this.factory != null) {
                            // isLong runs the inlined PyLongCheckNode with the data node as its
                            // target, so evaluating the guard itself needs the cache.
                            if (isLong(s1_, arg1Value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                                Node inliningTarget__ = s1_;
                                return voidPtr(arg0Value, arg1Value, inliningTarget__, INLINED_VOID_PTR_LONG_CHECK_NODE_, s1_.setFuncNode_, this.factory);
                            }
                        }
                    }
                    // Runs only for values that are instances of PBytes, using this case's own
                    // SetFuncNode and the shared factory.
                    if ((state_0 & 0b100) != 0 /* is-state_0 bytes(Object, PBytes, SetFuncNode, PythonObjectFactory) */ && arg1Value instanceof PBytes) {
                        PBytes arg1Value_1 = (PBytes) arg1Value;
                        SetFuncNode setFuncNode__ = this.bytes_setFuncNode_;
                        if (setFuncNode__ != null) {
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ != null) {
                                return bytes(arg0Value, arg1Value_1, setFuncNode__, factory__);
                            }
                        }
                    }
                    // Same pattern as the bytes case, but for TruffleString values, with a
                    // separate SetFuncNode.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 string(Object, TruffleString, SetFuncNode, PythonObjectFactory) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_2 = (TruffleString) arg1Value;
                        SetFuncNode setFuncNode__1 = this.string_setFuncNode_;
                        if (setFuncNode__1 != null) {
                            PythonObjectFactory factory__1 = this.factory;
                            if (factory__1 != null) {
                                return string(arg0Value, arg1Value_2, setFuncNode__1, factory__1);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 c_void_p_from_param(VirtualFrame, Object, Object, Node, PyLongCheckNode, PyTypeCheck, IsInstanceNode, PyObjectStgDictNode, CVoidPFromParamNode, CodePointAtIndexNode, PyObjectLookupAttr, PythonObjectFactory, PRaiseNode.Lazy) */) {
                        C_void_p_from_paramData s4_ = this.c_void_p_from_param_cache;
                        if (s4_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                // Fallback guard. It excludes every value that an earlier case's
                                // guard accepts, so None, bytes, strings and ints are kept from
                                // c_void_p_from_param. Its long check uses the fallback's own
                                // inlined node.
                                if (!PGuards.isNone(arg1Value) && !PGuards.isPBytes(arg1Value) && !PGuards.isString(arg1Value) && !isLong(s4_, arg1Value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                                    Node inliningTarget__1 = s4_;
                                    return c_void_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_, INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_, s4_.isInstanceNode_, INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s4_.cVoidPFromParamNode_, s4_.codePointAtIndexNode_, INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_, factory_, INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Nothing matched, so compiled code is invalidated before node state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks the first case whose guard holds, in the order none, voidPtr, bytes, string,
             * fallback. For example, suppose state is 0b10 from an earlier int and a PBytes value
             * arrives. The voidPtr loop finds the cache, but isLong fails, so it breaks without a
             * match. The PBytes branch then installs its SetFuncNode, and the state becomes 0b110.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    state_0 = state_0 | 0b1 /* add-state_0 none(Object, PNone) */;
                    this.state_0_ = state_0;
                    return none(arg0Value, arg1Value_);
                }
                {
                    Node inliningTarget__ = null;
                    VoidPtrData s1_;
                    // retry until the cache is published or an existing entry can be used
                    while (true) {
                        // Counts an existing cache that does not fit this value. In that case the
                        // case is skipped rather than building a second data node. Since
                        // compare-and-set only ever succeeds from null, at most one voidPtr cache
                        // is published.
                        int count1_ = 0;
                        // Volatile read, so a cache published by another thread is seen together
                        // with its filled children.
                        s1_ = VOID_PTR_CACHE_UPDATER.getVolatile(this);
                        VoidPtrData s1_original = s1_;
                        if (s1_ != null) {
                            if (this.factory != null && isLong(s1_, arg1Value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                                inliningTarget__ = s1_;
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        // Leaves the loop once a usable cache is found or an existing cache has
                        // rejected the value.
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        // A candidate data node is built before the guard is tested, because
                        // isLong keeps its inlined state in that node.
                        s1_ = this.insert(new VoidPtrData());
                        // The value is not an int, so the candidate is dropped and the remaining
                        // cases are tried.
                        if (!isLong(s1_, arg1Value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                            s1_ = null;
                            break;
                        }
                        inliningTarget__ = s1_;
                        SetFuncNode setFuncNode__2 = s1_.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                        Objects.requireNonNull(setFuncNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.setFuncNode_ = setFuncNode__2;
                        // Reuses the shared factory if another case already created it. Otherwise
                        // it creates one under the data node.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ == null) {
                            factory_ = s1_.insert((PythonObjectFactory.create()));
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if the field is still unset, so the first factory stored
                        // stays in place for every later case.
                        if (this.factory == null) {
                            this.factory = factory_;
                        }
                        // Publishes only if the field still holds the value read at the top of the
                        // loop, which is null here. If another thread won, the loop rereads the
                        // field and either uses that cache or skips the case.
                        if (VOID_PTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 = state_0 | 0b10 /* add-state_0 voidPtr(Object, Object, Node, PyLongCheckNode, SetFuncNode, PythonObjectFactory) */;
                            this.state_0_ = state_0;
                            break;
                        }
                    }
                    // Null after the loop means the value is not an int, or an existing cache
                    // rejected it, so control moves on to the PBytes test.
                    if (s1_ != null) {
                        return voidPtr(arg0Value, arg1Value, inliningTarget__, INLINED_VOID_PTR_LONG_CHECK_NODE_, s1_.setFuncNode_, this.factory);
                    }
                }
                // Reached for PBytes values. The SetFuncNode is fenced and stored before the bit
                // is set.
                if (arg1Value instanceof PBytes) {
                    PBytes arg1Value_1 = (PBytes) arg1Value;
                    SetFuncNode setFuncNode__ = this.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bytes_setFuncNode_ = setFuncNode__;
                    PythonObjectFactory factory__ = this.factory;
                    // A null factory means no other case has specialized yet. This case creates it
                    // under this node, and every later case shares it.
                    if (factory__ == null) {
                        factory__ = this.insert((PythonObjectFactory.create()));
                        if (factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        // Fence, so the factory is fully built before other readers can see the
                        // shared field.
                        VarHandle.storeStoreFence();
                        this.factory = factory__;
                    }
                    state_0 = state_0 | 0b100 /* add-state_0 bytes(Object, PBytes, SetFuncNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return bytes(arg0Value, arg1Value_1, setFuncNode__, factory__);
                }
                // Same steps as the bytes branch, but for TruffleString arguments, with their own
                // SetFuncNode.
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_2 = (TruffleString) arg1Value;
                    SetFuncNode setFuncNode__1 = this.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                    Objects.requireNonNull(setFuncNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_setFuncNode_ = setFuncNode__1;
                    PythonObjectFactory factory__1 = this.factory;
                    if (factory__1 == null) {
                        factory__1 = this.insert((PythonObjectFactory.create()));
                        if (factory__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory__1;
                    }
                    state_0 = state_0 | 0b1000 /* add-state_0 string(Object, TruffleString, SetFuncNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return string(arg0Value, arg1Value_2, setFuncNode__1, factory__1);
                }
                {
                    // Fallback case, published with the same compare-and-set loop as voidPtr.
                    Node inliningTarget__1 = null;
                    C_void_p_from_paramData s4_;
                    // retry until the cache is published or an existing entry can be used
                    while (true) {
                        int count4_ = 0;
                        s4_ = C_VOID_P_FROM_PARAM_CACHE_UPDATER.getVolatile(this);
                        C_void_p_from_paramData s4_original = s4_;
                        if (s4_ != null) {
                            // An existing cache is reused only if the value passes all four
                            // exclusions and the factory is set. Otherwise the case is skipped,
                            // and the exception below is thrown.
                            if (this.factory != null && !PGuards.isNone(arg1Value) && !PGuards.isPBytes(arg1Value) && !PGuards.isString(arg1Value) && !isLong(s4_, arg1Value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                                inliningTarget__1 = s4_;
                            } else {
                                count4_++;
                                s4_ = null;
                            }
                        }
                        if (s4_ != null || count4_ >= 1) {
                            break;
                        }
                        // The cheap guards run before any allocation; only the long check needs a
                        // data node.
                        if (PGuards.isNone(arg1Value) || PGuards.isPBytes(arg1Value) || PGuards.isString(arg1Value)) {
                            s4_ = null;
                            break;
                        }
                        s4_ = this.insert(new C_void_p_from_paramData());
                        // An int fails the fallback guard, so the candidate data node is dropped.
                        if (isLong(s4_, arg1Value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                            s4_ = null;
                            break;
                        }
                        inliningTarget__1 = s4_;
                        IsInstanceNode isInstanceNode__ = s4_.insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.isInstanceNode_ = isInstanceNode__;
                        // Another node of this same kind, created only on first use of the
                        // fallback, so constructing a node never recurses.
                        CVoidPFromParamNode cVoidPFromParamNode__ = s4_.insert((CVoidPFromParamNodeFactory.create()));
                        Objects.requireNonNull(cVoidPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.cVoidPFromParamNode_ = cVoidPFromParamNode__;
                        // TruffleString code-point helper, cached in the data node for the case
                        // method.
                        CodePointAtIndexNode codePointAtIndexNode__ = s4_.insert((CodePointAtIndexNode.create()));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 == null) {
                            factory_1 = s4_.insert((PythonObjectFactory.create()));
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // Same publish step as voidPtr. On failure the loop rereads the cache and
                        // decides again.
                        if (C_VOID_P_FROM_PARAM_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                            state_0 = state_0 | 0b10000 /* add-state_0 c_void_p_from_param(VirtualFrame, Object, Object, Node, PyLongCheckNode, PyTypeCheck, IsInstanceNode, PyObjectStgDictNode, CVoidPFromParamNode, CodePointAtIndexNode, PyObjectLookupAttr, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            break;
                        }
                    }
                    if (s4_ != null) {
                        // The shared factory is read back from the field. It was set above before
                        // the compare-and-set, or earlier by another case.
                        return c_void_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_, INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_, s4_.isInstanceNode_, INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s4_.cVoidPFromParamNode_, s4_.codePointAtIndexNode_, INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_, this.factory, INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_);
                    }
                }
                // Reached when no guard holds. This includes an existing fallback cache rejecting
                // the value, and a value that fails the instanceof tests for PNone, PBytes or
                // TruffleString yet is still excluded by the PGuards checks.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Data node for the int case. It holds the inlined long check's 5 state bits and child
             * slot, plus the case's SetFuncNode.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
            @DenyReplace
            private static final class VoidPtrData extends Node implements SpecializationDataNode {

                /**
                 * Private-access lookup used to build the updaters that target this class's
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Backing int for the 5-bit long-check slice.
                 */
                @CompilationFinal @UnsafeAccessedField private int voidPtr_state_0_;
                @Child @UnsafeAccessedField private Node voidPtr_longCheckNode__field1_;
                @Child private SetFuncNode setFuncNode_;

                VoidPtrData() {
                }
            }

            /**
             * Data node for the fallback case. It holds two state words and the child slots of
             * five inlined helpers, plus an IsInstanceNode, a nested c_void_p node and a
             * code-point node.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
            @DenyReplace
            private static final class C_void_p_from_paramData extends Node implements SpecializationDataNode {

                /**
                 * Private-access lookup used to build the updaters for this data node.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Word 0 carries 29 bits of slices, and word 1 carries the 18-bit stgdict slice.
                 */
                @CompilationFinal @UnsafeAccessedField private int c_void_p_from_param_state_0_;
                @CompilationFinal @UnsafeAccessedField private int c_void_p_from_param_state_1_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_longCheckNode__field1_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_pyTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_pyTypeCheck__field2_;
                @Child private IsInstanceNode isInstanceNode_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_pyObjectStgDictNode__field2_;
                /**
                 * Nested node of this same kind, set once before the cache is published.
                 */
                @Child private CVoidPFromParamNode cVoidPFromParamNode_;
                @Child private CodePointAtIndexNode codePointAtIndexNode_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field1_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field2_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field3_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field4_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field5_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field6_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field7_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_lookupAttr__field8_;
                @Child @UnsafeAccessedField private Node c_void_p_from_param_raiseNode__field1_;

                /**
                 * Empty constructor. All fields start null or 0 and are filled during
                 * specialization.
                 */
                C_void_p_from_paramData() {
                }
            }

        }
    }

    /**
     * Singleton NodeFactory for the c_char_p from_param node. It takes no construction arguments
     * and returns a fresh node for each call.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
    @SuppressWarnings("unused")
    protected static final class CCharPFromParamNodeFactory implements NodeFactory<LazyPyCSimpleTypeBuiltins.CCharPFromParamNode> {

        /**
         * Private, so the static instance below remains the only one.
         */
        private CCharPFromParamNodeFactory() {
        }

        @Override
        public Class<LazyPyCSimpleTypeBuiltins.CCharPFromParamNode> getNodeClass() {
            return LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class;
        }

        /**
         * Single parameterless signature, matching createNode's check.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(

                )
            );
        }

        /**
         * One Node entry for each value argument of execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class
            );
        }

        /**
         * Always returns a new node with state 0 and no caches.
         */
        @NeverDefault
        public static LazyPyCSimpleTypeBuiltins.CCharPFromParamNode create() {
            return new CCharPFromParamNodeFactory.CCharPFromParamNodeGen();
        }

        @Override
        public LazyPyCSimpleTypeBuiltins.CCharPFromParamNode createNode(Object... arguments) {
            // Rejects any non-empty argument array with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        /**
         * Eagerly created singleton.
         */
        private static final CCharPFromParamNodeFactory C_CHAR_P_FROM_PARAM_NODE_FACTORY_INSTANCE = new CCharPFromParamNodeFactory();

        /**
         * Returned to getFactories and to any other caller that needs this factory.
         */
        protected static NodeFactory<LazyPyCSimpleTypeBuiltins.CCharPFromParamNode> getInstance() {
            return C_CHAR_P_FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with three cases. Bit 0b1 handles PNone. Bit 0b10 handles PBytes, with its own
         * SetFuncNode and factory. Bit 0b100 handles values that both PGuards.isNone and
         * PGuards.isBytes reject. Caches are written with fences but without compare-and-set.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
        protected static final class CCharPFromParamNodeGen extends CCharPFromParamNode {

            /**
             * Updaters over the fallback data node's two state words.
             */
            private static final StateField C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_state_0_");
            private static final StateField C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_state_1_");
            /**
             * Slices of word 0: type check at bits 0 to 17, type stgdict at 18 to 23, attribute
             * lookup at 24 to 28, and the raise node at bit 29.
             */
            private static final PyTypeCheck INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 18), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeCheck__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(18, 6), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Word 0 has only 2 free bits left, so the 18-bit object stgdict slice goes to word 1.
             */
            private static final PyObjectStgDictNode INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 18), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyObjectStgDictNode__field2_", Node.class)));
            private static final PyObjectLookupAttr INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(24, 5), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field8_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, C_CHAR_P_FROM_PARAM__C_CHAR_P_FROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(29, 1), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_raiseNode__field1_", Node.class)));

            /**
             * Bit set of active cases, read once per execute.
             */
            @CompilationFinal private int state_0_;
            /**
             * Nodes for the bytes case. Unlike in the c_void_p node, the factory here belongs to
             * this case alone.
             */
            @Child private SetFuncNode bytes_setFuncNode_;
            @Child private PythonObjectFactory bytes_factory_;
            /**
             * Fallback data node, assigned once after its children, behind a fence.
             */
            @Child private C_char_p_from_paramData c_char_p_from_param_cache;

            private CCharPFromParamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Tries none, bytes, then the fallback, and returns from the first case whose bit
                // and guard both hold.
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 none(Object, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return none(arg0Value, arg1Value_);
                    }
                    // Both cached nodes must be non-null, because the setter is stored before the
                    // factory.
                    if ((state_0 & 0b10) != 0 /* is-state_0 bytes(Object, PBytes, SetFuncNode, PythonObjectFactory) */ && arg1Value instanceof PBytes) {
                        PBytes arg1Value_1 = (PBytes) arg1Value;
                        SetFuncNode setFuncNode__ = this.bytes_setFuncNode_;
                        if (setFuncNode__ != null) {
                            PythonObjectFactory factory__ = this.bytes_factory_;
                            if (factory__ != null) {
                                return bytes(arg0Value, arg1Value_1, setFuncNode__, factory__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 c_char_p_from_param(VirtualFrame, Object, Object, Node, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CCharPFromParamNode, PyObjectLookupAttr, PRaiseNode.Lazy) */) {
                        C_char_p_from_paramData s2_ = this.c_char_p_from_param_cache;
                        if (s2_ != null) {
                            // Uses PGuards.isBytes, rather than the bytes case's instanceof test,
                            // to decide what the fallback excludes.
                            if (!PGuards.isNone(arg1Value) && !PGuards.isBytes(arg1Value)) {
                                Node inliningTarget__ = s2_;
                                return c_char_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, s2_.isInstanceNode_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s2_.cCharPFromParamNode_, INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Nothing matched, so compiled code is invalidated before node state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Order is none, bytes, fallback. For example, a first call with a PBytes value sets
             * 0b10, and a later call with a value that is neither None nor bytes adds 0b100,
             * giving 0b110.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    state_0 = state_0 | 0b1 /* add-state_0 none(Object, PNone) */;
                    this.state_0_ = state_0;
                    return none(arg0Value, arg1Value_);
                }
                if (arg1Value instanceof PBytes) {
                    PBytes arg1Value_1 = (PBytes) arg1Value;
                    SetFuncNode setFuncNode__ = this.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // A fence before each store ensures a node is fully built before its field
                    // becomes visible.
                    VarHandle.storeStoreFence();
                    this.bytes_setFuncNode_ = setFuncNode__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bytes_factory_ = factory__;
                    state_0 = state_0 | 0b10 /* add-state_0 bytes(Object, PBytes, SetFuncNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return bytes(arg0Value, arg1Value_1, setFuncNode__, factory__);
                }
                {
                    Node inliningTarget__ = null;
                    if (!PGuards.isNone(arg1Value) && !PGuards.isBytes(arg1Value)) {
                        // New data node, adopted by this node before its children are inserted.
                        C_char_p_from_paramData s2_ = this.insert(new C_char_p_from_paramData());
                        inliningTarget__ = s2_;
                        IsInstanceNode isInstanceNode__ = s2_.insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.isInstanceNode_ = isInstanceNode__;
                        // Nested node of this same kind, created only here, so constructing a node
                        // never builds an endless chain.
                        CCharPFromParamNode cCharPFromParamNode__ = s2_.insert((CCharPFromParamNodeFactory.create()));
                        Objects.requireNonNull(cCharPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.cCharPFromParamNode_ = cCharPFromParamNode__;
                        // Children are made visible before the cache reference that points to
                        // them.
                        VarHandle.storeStoreFence();
                        this.c_char_p_from_param_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-state_0 c_char_p_from_param(VirtualFrame, Object, Object, Node, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CCharPFromParamNode, PyObjectLookupAttr, PRaiseNode.Lazy) */;
                        // The bit is set after the cache, so the fast path never reads children
                        // that have not been published.
                        this.state_0_ = state_0;
                        return c_char_p_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, isInstanceNode__, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, cCharPFromParamNode__, INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_);
                    }
                }
                // Reached when the value is neither a PNone nor a PBytes instance, yet
                // PGuards.isNone or PGuards.isBytes still accepts it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-case holder for the fallback: its IsInstanceNode, a nested c_char_p node, and
             * the state words and child slots of the inlined helpers. DenyReplace keeps the
             * updaters' target fields in place.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
            @DenyReplace
            private static final class C_char_p_from_paramData extends Node implements SpecializationDataNode {

                /**
                 * Private-access lookup from which this case's StateFields and ReferenceFields are
                 * built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Word 0 carries 30 bits of slices, and word 1 carries the 18-bit object stgdict
                 * slice.
                 */
                @CompilationFinal @UnsafeAccessedField private int c_char_p_from_param_state_0_;
                @CompilationFinal @UnsafeAccessedField private int c_char_p_from_param_state_1_;
                @Child private IsInstanceNode isInstanceNode_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_pyObjectStgDictNode__field2_;
                /**
                 * Nested node of this same kind, set once before the cache is published.
                 */
                @Child private CCharPFromParamNode cCharPFromParamNode_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field1_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field2_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field3_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field4_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field5_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field6_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field7_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_lookupAttr__field8_;
                @Child @UnsafeAccessedField private Node c_char_p_from_param_raiseNode__field1_;

                /**
                 * Empty constructor. All fields start null or 0 until executeAndSpecialize fills
                 * them.
                 */
                C_char_p_from_paramData() {
                }
            }

        }
    }

}
