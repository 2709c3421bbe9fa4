/*
 * Builds the executable nodes behind two array-module builtins and switches each node among cached
 * code paths as new argument shapes arrive. getFactories hands out two singleton factories: one
 * creates a node that takes a receiver, a positional-argument array and keywords and dispatches on
 * the positional count; the other creates a node that reads four arguments and dispatches on their
 * runtime types and on an integer code. Every node keeps a bit set of active paths in a
 * compilation-final int. The fast execute method tries each active path in a fixed order; on a
 * miss it deoptimizes and calls executeAndSpecialize, which builds that path's helper nodes,
 * publishes them behind a store-store fence and then sets the bit. Helpers shared as static
 * singletons keep their per-site state in small data nodes, which are passed as the inlining
 * target and hold the bit ranges and references those helpers read and write.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltins;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltins.ByteSwapNode;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltins.FromBytesNode;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltins.FromUnicodeNode;
import com.oracle.graal.python.builtins.objects.array.ArrayBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.array.ArrayNodes.EnsureCapacityNode;
import com.oracle.graal.python.builtins.objects.array.ArrayNodes.GetValueNode;
import com.oracle.graal.python.builtins.objects.array.ArrayNodes.PutValueNode;
import com.oracle.graal.python.builtins.objects.array.ArrayNodes.SetLengthNode;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory.EnsureCapacityNodeGen;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory.GetValueNodeGen;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory.PutValueNodeGen;
import com.oracle.graal.python.builtins.objects.array.ArrayNodesFactory.SetLengthNodeGen;
import com.oracle.graal.python.builtins.objects.array.PArray;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.range.PIntRange;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToTruffleStringCheckedNodeGen;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.graal.python.util.BufferFormat;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.ValueProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members: the factory list and the two nested factory classes with their node
 * implementations, so callers reach everything through getFactories or the nested create methods.
 */
@GeneratedBy(ArrayModuleBuiltins.class)
public final class ArrayModuleBuiltinsFactory {

    /**
     * Returns an unmodifiable list built by List.of, with the array node factory first and the
     * reconstructor factory second; both entries are the eagerly created singletons, so repeated
     * calls hand back the same two factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ArrayNodeFactory.getInstance(), ArrayReconstructorNodeFactory.getInstance());
    }

    /**
     * Factory for the node that backs the array builtin; it creates nodes that take no constructor
     * arguments and receive all their inputs through execute.
     */
    @GeneratedBy(ArrayModuleBuiltins.ArrayNode.class)
    @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
    static final class ArrayNodeFactory implements NodeFactory<ArrayModuleBuiltins.ArrayNode> {

        // Created once at class initialization and handed out by getInstance; the factory is
        // stateless, so one shared instance serves every call site.
        private static final ArrayNodeFactory ARRAY_NODE_FACTORY_INSTANCE = new ArrayNodeFactory();

        // Private so that getInstance is the only way to obtain this factory.
        private ArrayNodeFactory() {
        }

        @Override
        public Class<ArrayModuleBuiltins.ArrayNode> getNodeClass() {
            return ArrayModuleBuiltins.ArrayNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Describes three execution inputs, one per value execute receives after the frame:
            // the receiver, the positional-argument array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching createNode, which accepts only an
            // empty argument list.
            return List.of(List.of());
        }

        @Override
        public ArrayModuleBuiltins.ArrayNode createNode(java.lang.Object... arguments) {
            // Only the empty argument list is accepted: createNode() returns a fresh node, while
            // createNode(x) for any x throws IllegalArgumentException rather than ignoring the
            // extra value.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ArrayModuleBuiltins.ArrayNode> getInstance() {
            return ARRAY_NODE_FACTORY_INSTANCE;
        }

        // Each call allocates a new node with zero state, so its first execution always goes
        // through executeAndSpecialize; the @NeverDefault marker records that the result is never
        // null.
        @NeverDefault
        public static ArrayModuleBuiltins.ArrayNode create() {
            return new ArrayNodeGen();
        }

        @GeneratedBy(ArrayModuleBuiltins.ArrayNode.class)
        static final class ArrayNodeGen extends ArrayModuleBuiltins.ArrayNode {

            /**
             * Handle to the int field array2_state_0_ inside Array2Data; the static helpers below
             * are carved out of this one int by subUpdater, so all their per-site bits live in the
             * data node rather than in this class.
             */
            private static final InlineSupport.StateField ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER = InlineSupport.StateField.create(Array2Data.lookup_(), "array2_state_0_");
            /**
             * The helper state is packed into array2_state_0_ as consecutive ranges given by
             * subUpdater(offset, bits): the condition profile takes 2 bits from 0 (0 to 1), the
             * exact-class profile 5 bits from 2 (2 to 6), the string cast 11 bits from 7 (7 to
             * 17), the internal array node 9 bits from 18 (18 to 26) and the lazy raise 1 bit at
             * 27, for 28 of the 32 bits in use. Changing any width means shifting every later
             * offset.
             */
            private static final InlinedConditionProfile INLINED_ARRAY2_HAS_INITIALIZER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final IsBuiltinClassExactProfile INLINED_ARRAY2_IS_NOT_SUBTYPE_PROFILE_ = IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinClassExactProfile.class, ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER.subUpdater(2, 5)));
            /**
             * The cast helper needs three Node references besides its 11 state bits; they map by
             * name to array2_cast__field1_ through field3_ in Array2Data, so renaming those fields
             * breaks the lookup at class initialization.
             */
            private static final CastToTruffleStringCheckedNode INLINED_ARRAY2_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER.subUpdater(7, 11), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_cast__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_cast__field3_", Node.class)));
            /**
             * The internal array node requires 9 state bits and eleven references, in the order
             * its inline method declares them: three Nodes, one plain Object (field4) and seven
             * more Nodes. The names passed here must match the Array2Data fields one to one.
             */
            private static final ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal INLINED_ARRAY2_ARRAY_NODE_INTERNAL_ = ArrayNodeInternalNodeGen.inline(InlineSupport.InlineTarget.create(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class, ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER.subUpdater(18, 9),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field1_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field3_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field4_", java.lang.Object.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field5_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field7_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field9_", Node.class), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_arrayNodeInternal__field11_", Node.class)));
            /**
             * The lazily created raise helper uses the single bit 27 and one Node reference, so a
             * raise node is presumably only built when an error is actually thrown.
             */
            private static final Lazy INLINED_ARRAY2_RAISE_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, ARRAY2__ARRAY_NODE_ARRAY2_STATE_0_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(Array2Data.lookup_(), "array2_raise__field1_", Node.class)));
            /**
             * Specialization bit set read by every execute; being compilation-final, any change
             * must be preceded by transferToInterpreterAndInvalidate so that compiled code relying
             * on the old value is discarded.
             */
            @CompilationFinal private int state_0_;
            /**
             * Data node created on the first one-or-two-argument call; it is the inlining target
             * for all static array2 helpers and stays null until executeAndSpecialize publishes
             * it.
             */
            @Child private Array2Data array2_cache;

            private ArrayNodeGen() {
            }

            /**
             * Returns false only when array2 has not been activated yet and the positional count
             * is 1 or 2, because such a call must still be allowed to specialize array2 instead of
             * being sent to error; every other combination lets the error path run.
             */
            private boolean fallbackGuard_(int state_0, java.lang.Object arg0Value, java.lang.Object[] arg1Value, PKeyword[] arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not array2 */ && (arg1Value.length == 1 || arg1Value.length == 2)) {
                    return false;
                }
                return true;
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object[] arg1Value, PKeyword[] arg2Value) {
                // Reads the state once into a local so that every check below sees one consistent
                // snapshot, even if another thread specializes concurrently.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active array2 || fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active array2 */) {
                        Array2Data s0_ = array2_cache;
                        if (s0_ != null) {
                            // Positional count 1 or 2 is the array2 guard; for example a call with
                            // one positional value and no keywords passes, while a call with zero
                            // or three positional values skips to the error check below.
                            if ((arg1Value.length == 1 || arg1Value.length == 2)) {
                                {
                                    // The data node is passed as the inlining target so the static
                                    // helpers read and write their state and children in this call
                                    // site's Array2Data rather than in any shared location.
                                    Node inliningTarget__ = s0_;
                                    return ArrayModuleBuiltins.ArrayNode.array2(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY2_HAS_INITIALIZER_PROFILE_, INLINED_ARRAY2_IS_NOT_SUBTYPE_PROFILE_, INLINED_ARRAY2_CAST_, INLINED_ARRAY2_ARRAY_NODE_INTERNAL_, INLINED_ARRAY2_RAISE_);
                                }
                            }
                        }
                    }
                    // Reached when array2 did not handle the call; for example with bit 1 set and
                    // three positional values, fallbackGuard_ returns true and error handles the
                    // call without leaving compiled code.
                    if ((state_0 & 0b10) != 0 /* is-active fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                        return error(arg0Value, arg1Value, arg2Value);
                    }
                }
                // No active path matched, so compiled code is invalidated before the state and
                // caches are modified in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses the path for the current arguments, records it in the state bits and runs
             * it; only the positional count decides between array2 and error.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg1Value.length == 1 || arg1Value.length == 2)) {
                    {
                        // insert adopts the new data node as a child of this node, which the
                        // static helpers need so that the children they store in it become part of
                        // the tree.
                        Array2Data s0_ = insert(new Array2Data());
                        inliningTarget__ = s0_;
                        // The fence orders the construction of the data node before its
                        // publication, so a thread that sees array2_cache non-null never sees it
                        // half initialized.
                        VarHandle.storeStoreFence();
                        array2_cache = s0_;
                        // The bit is set in the local copy only and written back after the cache
                        // field is assigned, so the state never marks array2 active before the
                        // cache it depends on exists.
                        state_0 = state_0 | 0b1 /* add-active array2 */;
                    }
                } else {
                    // The error path has no cached data, so its bit is written immediately and the
                    // call returns whatever error returns; for example zero positional values set
                    // bit 1 and go straight to error.
                    state_0 = state_0 | 0b10 /* add-active fallback */;
                    state_0_ = state_0;
                    return error(arg0Value, arg1Value, arg2Value);
                }
                // Publishes the array2 bit after the cache reference is in place, preserving the
                // order data first, state second.
                state_0_ = state_0;
                return ArrayModuleBuiltins.ArrayNode.array2(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY2_HAS_INITIALIZER_PROFILE_, INLINED_ARRAY2_IS_NOT_SUBTYPE_PROFILE_, INLINED_ARRAY2_CAST_, INLINED_ARRAY2_ARRAY_NODE_INTERNAL_, INLINED_ARRAY2_RAISE_);
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.class)
            @DenyReplace
            private static final class Array2Data extends Node implements SpecializationDataNode {

                // Gives the InlineSupport field factories a lookup with access to this class's
                // private fields; without it the static initializers above could not create their
                // handles.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                // Holds the 28 packed bits described at the helper declarations; as a
                // compilation-final field, updates through the state handle must happen only on
                // the deoptimized slow path.
                @CompilationFinal @UnsafeAccessedField private int array2_state_0_;
                // The three references owned by the string-cast helper, filled by that helper
                // itself when it specializes.
                @Child @UnsafeAccessedField private Node array2_cast__field1_;
                @Child @UnsafeAccessedField private Node array2_cast__field2_;
                @Child @UnsafeAccessedField private Node array2_cast__field3_;
                // First of the eleven references owned by the internal array node; their order
                // matches its inline signature, with field4 typed as Object rather than Node.
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field1_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field2_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field3_;
                // The only non-Node reference of the internal array node; being compilation-final
                // rather than a child, it holds a value that is not adopted into the tree.
                @CompilationFinal @UnsafeAccessedField private java.lang.Object array2_arrayNodeInternal__field4_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field5_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field6_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field7_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field8_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field9_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field10_;
                @Child @UnsafeAccessedField private Node array2_arrayNodeInternal__field11_;
                // Reference used by the lazy raise helper to keep its raise node once it is first
                // needed.
                @Child @UnsafeAccessedField private Node array2_raise__field1_;

                Array2Data() {
                }
            }

        }

        // Provides the inlinable form of the internal array-construction node; it has no instances
        // of its own, only the inline method and the Inlined implementation it returns.
        @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
        @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
        static final class ArrayNodeInternalNodeGen {

            // Handles to the state ints inside each per-specialization data node; the helper nodes
            // of one path use these ints rather than the outer 9-bit state, so each path's helper
            // bits are kept apart.
            private static final InlineSupport.StateField ARRAY_WITH_RANGE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_RANGE_INITIALIZER_STATE_0_UPDATER = InlineSupport.StateField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_state_0_");
            private static final InlineSupport.StateField ARRAY_WITH_RANGE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_RANGE_INITIALIZER_STATE_1_UPDATER = InlineSupport.StateField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_state_1_");
            private static final InlineSupport.StateField ARRAY_WITH_STRING_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_STRING_INITIALIZER_STATE_0_UPDATER = InlineSupport.StateField.create(ArrayWithStringInitializerData.lookup_(), "arrayWithStringInitializer_state_0_");
            private static final InlineSupport.StateField ARRAY_ARRAY_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ARRAY_INITIALIZER_STATE_0_UPDATER = InlineSupport.StateField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_state_0_");
            private static final InlineSupport.StateField ARRAY_ARRAY_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ARRAY_INITIALIZER_STATE_1_UPDATER = InlineSupport.StateField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_state_1_");
            private static final InlineSupport.StateField ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_0_UPDATER = InlineSupport.StateField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_state_0_");
            private static final InlineSupport.StateField ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_1_UPDATER = InlineSupport.StateField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_state_1_");
            // The iterator path needs three state ints because its helpers together need more than
            // 64 bits: 30 in state_0, 31 in state_1 and 22 in state_2, as the subUpdater ranges in
            // the constructor below show.
            private static final InlineSupport.StateField ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_0_UPDATER = InlineSupport.StateField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_state_0_");
            private static final InlineSupport.StateField ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_1_UPDATER = InlineSupport.StateField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_state_1_");
            private static final InlineSupport.StateField ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_2_UPDATER = InlineSupport.StateField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_state_2_");

            // Returns a new Inlined wrapper bound to the caller's fields; the annotations list
            // exactly what the caller must supply: 9 state bits followed by eleven references, the
            // fourth of type Object.
            @NeverDefault
            public static ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal inline(@RequiredField(bits = 9, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = java.lang.Object.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class Inlined extends ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal implements UnadoptableNode {

                // Layout of the caller's 9 bits: bits 0 to 6 mark the seven specializations active
                // (array, range, bytes, string, array-from-array, sequence, iterator in that
                // order), and bits 7 and 8 belong to the format helper.
                private final InlineSupport.StateField state_0_;
                // The four references handed to the format helper; all five format-helper
                // instances below reuse this same set, so they share one cache.
                private final InlineSupport.ReferenceField<Node> getFormatCheckedNode_field1_;
                private final InlineSupport.ReferenceField<Node> getFormatCheckedNode_field2_;
                private final InlineSupport.ReferenceField<Node> getFormatCheckedNode_field3_;
                private final InlineSupport.ReferenceField<java.lang.Object> getFormatCheckedNode_field4_;
                // One object factory shared by all seven specializations; whichever specialization
                // runs first creates it and the later ones reuse it.
                private final InlineSupport.ReferenceField<PythonObjectFactory> factory;
                // Each of these refers to a data node created by its specialization; a null value
                // means that path has never been specialized at this site.
                private final InlineSupport.ReferenceField<ArrayWithRangeInitializerData> arrayWithRangeInitializer_cache;
                // The bytes path stores its conversion node directly in the caller's reference
                // instead of in a dedicated data node.
                private final InlineSupport.ReferenceField<FromBytesNode> arrayWithBytesInitializer_fromBytesNode_;
                private final InlineSupport.ReferenceField<ArrayWithStringInitializerData> arrayWithStringInitializer_cache;
                private final InlineSupport.ReferenceField<ArrayArrayInitializerData> arrayArrayInitializer_cache;
                private final InlineSupport.ReferenceField<ArraySequenceInitializerData> arraySequenceInitializer_cache;
                private final InlineSupport.ReferenceField<ArrayIteratorInitializerData> arrayIteratorInitializer_cache;
                // Five format helpers, one per path that needs one; all are built over the same
                // state bits and references, so they behave as one shared helper under different
                // names.
                private final GetFormatCheckedNode getFormatCheckedNode;
                private final GetFormatCheckedNode arraywithrangeinitializer_getFormatCheckedNode_;
                private final PutValueNode arrayWithRangeInitializer_putValueNode_;
                private final GetFormatCheckedNode arraywithstringinitializer_getFormatCheckedNode_;
                private final Lazy arrayWithStringInitializer_raise_;
                private final GetFormatCheckedNode arrayarrayinitializer_getFormatCheckedNode_;
                private final PutValueNode arrayArrayInitializer_putValueNode_;
                private final GetValueNode arrayArrayInitializer_getValueNode_;
                private final GetFormatCheckedNode arraysequenceinitializer_getFormatCheckedNode_;
                private final PutValueNode arraySequenceInitializer_putValueNode_;
                private final GetSequenceStorageNode arraySequenceInitializer_getSequenceStorageNode_;
                private final GetItemScalarNode arraySequenceInitializer_getItemNode_;
                private final PyObjectGetIter arrayIteratorInitializer_getIter_;
                private final GetFormatCheckedNode arrayiteratorinitializer_getFormatCheckedNode_;
                private final PutValueNode arrayIteratorInitializer_putValueNode_;
                private final IsBuiltinObjectProfile arrayIteratorInitializer_errorProfile_;
                private final SetLengthNode arrayIteratorInitializer_setLengthNode_;
                private final EnsureCapacityNode arrayIteratorInitializer_ensureCapacityNode_;

                // Resolves the references by position in the order of the inline annotations and
                // builds each nested helper over either the caller's fields or the state ints of a
                // data node.
                private Inlined(InlineSupport.InlineTarget target) {
                    // Confirms the target was created for this node class, catching a mismatched
                    // inline target before any field is used.
                    assert target.getTargetClass().isAssignableFrom(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class);
                    // Takes the first 9 bits of the caller's state field; the @RequiredField(bits
                    // = 9) annotation on inline must stay equal to this count.
                    this.state_0_ = target.getState(0, 9);
                    this.getFormatCheckedNode_field1_ = target.getReference(1, Node.class);
                    this.getFormatCheckedNode_field2_ = target.getReference(2, Node.class);
                    this.getFormatCheckedNode_field3_ = target.getReference(3, Node.class);
                    this.getFormatCheckedNode_field4_ = target.getReference(4, java.lang.Object.class);
                    this.factory = target.getReference(5, PythonObjectFactory.class);
                    this.arrayWithRangeInitializer_cache = target.getReference(6, ArrayWithRangeInitializerData.class);
                    this.arrayWithBytesInitializer_fromBytesNode_ = target.getReference(7, FromBytesNode.class);
                    this.arrayWithStringInitializer_cache = target.getReference(8, ArrayWithStringInitializerData.class);
                    this.arrayArrayInitializer_cache = target.getReference(9, ArrayArrayInitializerData.class);
                    this.arraySequenceInitializer_cache = target.getReference(10, ArraySequenceInitializerData.class);
                    this.arrayIteratorInitializer_cache = target.getReference(11, ArrayIteratorInitializerData.class);
                    // Uses bits 7 and 8 of the 9-bit state, i.e. subUpdater(7, 2) covering 7 + 2 =
                    // 9 bits, which fills the caller's field exactly.
                    this.getFormatCheckedNode = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // Same bits and references as getFormatCheckedNode, so specializing one of
                    // them also specializes this one.
                    this.arraywithrangeinitializer_getFormatCheckedNode_ = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // The value-put helper of the range path takes bits 0 to 27 of that data
                    // node's first state int and bits 0 to 16 of its second, plus sixteen
                    // references named field2 through field17.
                    this.arrayWithRangeInitializer_putValueNode_ = PutValueNodeGen.inline(InlineSupport.InlineTarget.create(PutValueNode.class, ARRAY_WITH_RANGE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_RANGE_INITIALIZER_STATE_0_UPDATER.subUpdater(0, 28), ARRAY_WITH_RANGE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_RANGE_INITIALIZER_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field3_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field5_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field6_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field7_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field8_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field9_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field11_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field12_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field13_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field14_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field15_", Node.class), InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field16_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayWithRangeInitializerData.lookup_(), "arrayWithRangeInitializer_putValueNode__field17_", Node.class)));
                    // Again the shared format helper over bits 7 and 8 and the same four
                    // references.
                    this.arraywithstringinitializer_getFormatCheckedNode_ = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // The string path's lazy raise helper needs just bit 0 of its data node's
                    // state int and one reference for the raise node it creates on demand.
                    this.arrayWithStringInitializer_raise_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, ARRAY_WITH_STRING_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_WITH_STRING_INITIALIZER_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ArrayWithStringInitializerData.lookup_(), "arrayWithStringInitializer_raise__field1_", Node.class)));
                    this.arrayarrayinitializer_getFormatCheckedNode_ = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // Same put-helper layout as the range path, but stored in the array-from-array
                    // data node: 28 bits of its first int, 17 of its second and sixteen
                    // references.
                    this.arrayArrayInitializer_putValueNode_ = PutValueNodeGen.inline(InlineSupport.InlineTarget.create(PutValueNode.class, ARRAY_ARRAY_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ARRAY_INITIALIZER_STATE_0_UPDATER.subUpdater(0, 28), ARRAY_ARRAY_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ARRAY_INITIALIZER_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field3_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field5_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field6_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field7_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field8_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field9_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field11_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field12_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field13_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field14_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field15_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field16_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_putValueNode__field17_", Node.class)));
                    // The value-get helper starts where the put helper ends: bits 17 to 31 of the
                    // second state int, since 17 + 15 = 32 fills that int exactly.
                    this.arrayArrayInitializer_getValueNode_ = GetValueNodeGen.inline(InlineSupport.InlineTarget.create(GetValueNode.class, ARRAY_ARRAY_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ARRAY_INITIALIZER_STATE_1_UPDATER.subUpdater(17, 15),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_getValueNode__field1_", Node.class), InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_getValueNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayArrayInitializerData.lookup_(), "arrayArrayInitializer_getValueNode__field3_", Node.class)));
                    // Shared format helper again; all five instances address the identical state
                    // range.
                    this.arraysequenceinitializer_getFormatCheckedNode_ = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // Put helper for the sequence path, laid out as in the range path inside the
                    // sequence data node.
                    this.arraySequenceInitializer_putValueNode_ = PutValueNodeGen.inline(InlineSupport.InlineTarget.create(PutValueNode.class, ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_0_UPDATER.subUpdater(0, 28), ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field4_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field5_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field6_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field8_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field10_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field11_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field12_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field13_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field14_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field15_", Node.class),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field16_", Node.class), InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_putValueNode__field17_", Node.class)));
                    // The storage lookup helper uses bits 28 to 30 of the first state int (28 + 3
                    // = 31), directly after the put helper's 28 bits, and keeps an Object
                    // reference rather than a Node.
                    this.arraySequenceInitializer_getSequenceStorageNode_ = GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetSequenceStorageNode.class, ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_0_UPDATER.subUpdater(28, 3),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_getSequenceStorageNode__field1_", java.lang.Object.class)));
                    // The scalar item getter uses bits 17 to 25 of the second state int, after the
                    // put helper's 17 bits.
                    this.arraySequenceInitializer_getItemNode_ = GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(GetItemScalarNode.class, ARRAY_SEQUENCE_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_SEQUENCE_INITIALIZER_STATE_1_UPDATER.subUpdater(17, 9),
                                    InlineSupport.ReferenceField.create(ArraySequenceInitializerData.lookup_(), "arraySequenceInitializer_getItemNode__field1_", Node.class)));
                    // The iterator-creation helper takes bits 0 and 1 of the iterator data node's
                    // first int, which is why the put helper below starts at offset 2.
                    this.arrayIteratorInitializer_getIter_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_getIter__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_getIter__field2_", Node.class)));
                    // Shared format helper again, over bits 7 and 8 of the caller's state.
                    this.arrayiteratorinitializer_getFormatCheckedNode_ = GetFormatCheckedNodeGen.inline(InlineSupport.InlineTarget.create(GetFormatCheckedNode.class, this.state_0_.subUpdater(7, 2), this.getFormatCheckedNode_field1_, this.getFormatCheckedNode_field2_, this.getFormatCheckedNode_field3_, this.getFormatCheckedNode_field4_));
                    // Starts at offset 2 of the first int, so it occupies bits 2 to 29 (2 + 28 =
                    // 30) and bits 0 to 16 of the second int.
                    this.arrayIteratorInitializer_putValueNode_ = PutValueNodeGen.inline(InlineSupport.InlineTarget.create(PutValueNode.class, ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_0_UPDATER.subUpdater(2, 28), ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field4_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field5_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field6_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field8_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field10_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field11_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field12_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field13_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field14_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field15_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field16_", Node.class), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_putValueNode__field17_", Node.class)));
                    // The exception-class profile needs 22 bits, which no longer fit next to the
                    // others, so it takes bits 0 to 21 of the third state int.
                    this.arrayIteratorInitializer_errorProfile_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_2_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_errorProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_errorProfile__field2_", Node.class)));
                    // Takes bits 27 to 30 of the second int, after the capacity helper, so that
                    // int is used up to bit 30.
                    this.arrayIteratorInitializer_setLengthNode_ = SetLengthNodeGen.inline(InlineSupport.InlineTarget.create(SetLengthNode.class, ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_1_UPDATER.subUpdater(27, 4),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_setLengthNode__field1_", Node.class)));
                    // Takes bits 17 to 26 of the second int, directly after the put helper's 17
                    // bits (17 + 10 = 27).
                    this.arrayIteratorInitializer_ensureCapacityNode_ = EnsureCapacityNodeGen.inline(InlineSupport.InlineTarget.create(EnsureCapacityNode.class, ARRAY_ITERATOR_INITIALIZER__ARRAY_NODE_INTERNAL_ARRAY_ITERATOR_INITIALIZER_STATE_1_UPDATER.subUpdater(17, 10),
                                    InlineSupport.ReferenceField.create(ArrayIteratorInitializerData.lookup_(), "arrayIteratorInitializer_ensureCapacityNode__field1_", Node.class)));
                }

                // Tries each active path in the fixed order array, range, bytes, string,
                // array-from-array, sequence, iterator, and returns from the first whose type
                // guard and cached fields match; anything else drops to executeAndSpecialize. The
                // first parameter is the node that owns this site's fields and every field access
                // is made relative to it.
                @Override
                public PArray execute(VirtualFrame frameValue, Node arg0Value, java.lang.Object arg1Value, TruffleString arg2Value, java.lang.Object arg3Value) {
                    // State is read from the owning node passed in, not from this object, because
                    // this object is shared by every site that inlines it.
                    int state_0 = state_0_.get(arg0Value);
                    // The mask covers the seven specialization bits 0 to 6 and excludes bits 7 and
                    // 8, so format-helper state alone does not count as an active path.
                    if ((state_0 & 0b111_1111) != 0 /* is-active array || arrayWithRangeInitializer || arrayWithBytesInitializer || arrayWithStringInitializer || arrayArrayInitializer || arraySequenceInitializer || arrayIteratorInitializer */) {
                        // Chosen only for the PNone marker that isNoValue accepts, i.e. no
                        // initializer value; a PNone that isNoValue rejects does not match here
                        // and continues to the later guards.
                        if ((state_0 & 0b1) != 0 /* is-active array */ && arg3Value instanceof PNone) {
                            PNone arg3Value_ = (PNone) arg3Value;
                            PythonObjectFactory factory_ = this.factory.get(arg0Value);
                            // A null factory means the fields were seen before they were fully
                            // published, so the call falls through to the slow path instead of
                            // using a half-built cache.
                            if (factory_ != null) {
                                if (PGuards.isNoValue(arg3Value_)) {
                                    return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.array(arg0Value, arg1Value, arg2Value, arg3Value_, getFormatCheckedNode, factory_);
                                }
                            }
                        }
                        // The range path passes its data node, not the owning node, as the node
                        // argument, so its helpers resolve their bits in that data node.
                        if ((state_0 & 0b10) != 0 /* is-active arrayWithRangeInitializer */ && arg3Value instanceof PIntRange) {
                            PIntRange arg3Value_ = (PIntRange) arg3Value;
                            ArrayWithRangeInitializerData s1_ = this.arrayWithRangeInitializer_cache.get(arg0Value);
                            if (s1_ != null) {
                                PythonObjectFactory factory_1 = this.factory.get(arg0Value);
                                if (factory_1 != null) {
                                    return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithRangeInitializer(s1_, arg1Value, arg2Value, arg3Value_, arraywithrangeinitializer_getFormatCheckedNode_, factory_1, arrayWithRangeInitializer_putValueNode_);
                                }
                            }
                        }
                        // Checks the cheap instanceof first and loads the cached conversion node
                        // afterwards; both the factory and that node must be non-null before the
                        // call is made.
                        if ((state_0 & 0b100) != 0 /* is-active arrayWithBytesInitializer */ && arg3Value instanceof PBytesLike) {
                            PBytesLike arg3Value_ = (PBytesLike) arg3Value;
                            PythonObjectFactory factory_2 = this.factory.get(arg0Value);
                            if (factory_2 != null) {
                                FromBytesNode fromBytesNode__ = this.arrayWithBytesInitializer_fromBytesNode_.get(arg0Value);
                                if (fromBytesNode__ != null) {
                                    return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithBytesInitializer(frameValue, arg0Value, arg1Value, arg2Value, arg3Value_, getFormatCheckedNode, factory_2, fromBytesNode__);
                                }
                            }
                        }
                        // Unlike the other paths this one tests the value with isString only after
                        // loading the cache, because isString is a general predicate rather than a
                        // single class test.
                        if ((state_0 & 0b1000) != 0 /* is-active arrayWithStringInitializer */) {
                            ArrayWithStringInitializerData s3_ = this.arrayWithStringInitializer_cache.get(arg0Value);
                            if (s3_ != null) {
                                PythonObjectFactory factory_3 = this.factory.get(arg0Value);
                                if (factory_3 != null) {
                                    if (PGuards.isString(arg3Value)) {
                                        // The conversion node comes straight from the data node's
                                        // plain child field instead of through a reference handle.
                                        return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithStringInitializer(frameValue, s3_, arg1Value, arg2Value, arg3Value, arraywithstringinitializer_getFormatCheckedNode_, factory_3, s3_.fromUnicodeNode_, arrayWithStringInitializer_raise_);
                                    }
                                }
                            }
                        }
                        // Placed before the sequence path, so an array value is handled here
                        // whenever this bit is set.
                        if ((state_0 & 0b1_0000) != 0 /* is-active arrayArrayInitializer */ && arg3Value instanceof PArray) {
                            PArray arg3Value_ = (PArray) arg3Value;
                            ArrayArrayInitializerData s4_ = this.arrayArrayInitializer_cache.get(arg0Value);
                            if (s4_ != null) {
                                PythonObjectFactory factory_4 = this.factory.get(arg0Value);
                                if (factory_4 != null) {
                                    return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayArrayInitializer(frameValue, s4_, arg1Value, arg2Value, arg3Value_, arrayarrayinitializer_getFormatCheckedNode_, factory_4, arrayArrayInitializer_putValueNode_, arrayArrayInitializer_getValueNode_);
                                }
                            }
                        }
                        // Bytes are excluded so that a bytes value, which is also a PSequence,
                        // cannot be handled element by element here.
                        if ((state_0 & 0b10_0000) != 0 /* is-active arraySequenceInitializer */ && arg3Value instanceof PSequence) {
                            PSequence arg3Value_ = (PSequence) arg3Value;
                            ArraySequenceInitializerData s5_ = this.arraySequenceInitializer_cache.get(arg0Value);
                            if (s5_ != null) {
                                PythonObjectFactory factory_5 = this.factory.get(arg0Value);
                                if (factory_5 != null) {
                                    if (!PGuards.isBytes(arg3Value_)) {
                                        return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arraySequenceInitializer(frameValue, s5_, arg1Value, arg2Value, arg3Value_, arraysequenceinitializer_getFormatCheckedNode_, factory_5, arraySequenceInitializer_putValueNode_, arraySequenceInitializer_getSequenceStorageNode_,
                                                        arraySequenceInitializer_getItemNode_);
                                    }
                                }
                            }
                        }
                        // Catch-all for values that are neither bytes, strings nor PSequence; it
                        // fetches an iterator from the value and fills the array from it, using
                        // the next-value node kept in the data node.
                        if ((state_0 & 0b100_0000) != 0 /* is-active arrayIteratorInitializer */) {
                            ArrayIteratorInitializerData s6_ = this.arrayIteratorInitializer_cache.get(arg0Value);
                            if (s6_ != null) {
                                PythonObjectFactory factory_6 = this.factory.get(arg0Value);
                                if (factory_6 != null) {
                                    if (!PGuards.isBytes(arg3Value)) {
                                        if (!PGuards.isString(arg3Value)) {
                                            if (!PGuards.isPSequence(arg3Value)) {
                                                return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayIteratorInitializer(frameValue, s6_, arg1Value, arg2Value, arg3Value, arrayIteratorInitializer_getIter_, arrayiteratorinitializer_getFormatCheckedNode_, factory_6, arrayIteratorInitializer_putValueNode_, s6_.nextNode_,
                                                                arrayIteratorInitializer_errorProfile_, arrayIteratorInitializer_setLengthNode_, arrayIteratorInitializer_ensureCapacityNode_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No active path matched; compiled code is invalidated before any state or
                    // cache changes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
                }

                // Tests the same guards in the same order as execute, creates the missing cached
                // pieces of the first match, publishes them, sets its bit and runs it. Earlier
                // bits are never cleared, so a site that has seen several value kinds keeps
                // several paths active.
                private PArray executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, java.lang.Object arg1Value, TruffleString arg2Value, java.lang.Object arg3Value) {
                    int state_0 = state_0_.get(arg0Value);
                    if (arg3Value instanceof PNone) {
                        PNone arg3Value_ = (PNone) arg3Value;
                        // Both the PNone type and isNoValue must pass; a PNone rejected by
                        // isNoValue continues to the guards below.
                        if (PGuards.isNoValue(arg3Value_)) {
                            {
                                PythonObjectFactory factory__ = this.factory.get(arg0Value);
                                PythonObjectFactory factory_;
                                if (factory__ != null) {
                                    factory_ = factory__;
                                } else {
                                    // The factory is adopted by the owning node here, while the
                                    // paths with data nodes adopt it under their own data node.
                                    factory_ = arg0Value.insert(PythonObjectFactory.create());
                                    if (factory_ == null) {
                                        // The factory field uses null to mean not yet created, so
                                        // a null result from create could never be told apart from
                                        // the uninitialized state and is rejected.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Re-checks before storing so that a factory already published by
                                // another path is kept and every path keeps using the first one.
                                if (this.factory.get(arg0Value) == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory.set(arg0Value, factory_);
                                }
                                // Bit 0 is written only after the factory is stored, so the fast
                                // path never sees the bit without its factory.
                                state_0 = state_0 | 0b1 /* add-active array */;
                                this.state_0_.set(arg0Value, state_0);
                                return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.array(arg0Value, arg1Value, arg2Value, arg3Value_, getFormatCheckedNode, factory_);
                            }
                        }
                    }
                    if (arg3Value instanceof PIntRange) {
                        PIntRange arg3Value_ = (PIntRange) arg3Value;
                        {
                            // A new data node is inserted as a child of the owning node; its state
                            // ints start at zero, so the put helper specializes itself on first
                            // use.
                            ArrayWithRangeInitializerData s1_ = arg0Value.insert(new ArrayWithRangeInitializerData());
                            PythonObjectFactory factory_1 = null;
                            PythonObjectFactory factory_1_ = this.factory.get(arg0Value);
                            if (factory_1_ != null) {
                                factory_1 = factory_1_;
                            } else {
                                // With no shared factory yet, the new one is adopted by the data
                                // node and then also published in the shared field below.
                                factory_1 = s1_.insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory.get(arg0Value) == null) {
                                this.factory.set(arg0Value, factory_1);
                            }
                            // Orders the data node's setup before the cache reference is written,
                            // so a fast-path reader that loads a non-null cache sees the finished
                            // node.
                            VarHandle.storeStoreFence();
                            this.arrayWithRangeInitializer_cache.set(arg0Value, s1_);
                            // Bit 1 follows publication of the cache; for example a site that
                            // first saw no initializer and then a range ends with state bits 0b11.
                            state_0 = state_0 | 0b10 /* add-active arrayWithRangeInitializer */;
                            this.state_0_.set(arg0Value, state_0);
                            return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithRangeInitializer(s1_, arg1Value, arg2Value, arg3Value_, arraywithrangeinitializer_getFormatCheckedNode_, factory_1, arrayWithRangeInitializer_putValueNode_);
                        }
                    }
                    // Any PBytesLike is handled here, before the string, array and sequence tests,
                    // so a bytes value never reaches the sequence or iterator paths.
                    if (arg3Value instanceof PBytesLike) {
                        PBytesLike arg3Value_ = (PBytesLike) arg3Value;
                        {
                            PythonObjectFactory factory_2 = null;
                            PythonObjectFactory factory_2_ = this.factory.get(arg0Value);
                            if (factory_2_ != null) {
                                factory_2 = factory_2_;
                            } else {
                                factory_2 = arg0Value.insert(PythonObjectFactory.create());
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory.get(arg0Value) == null) {
                                VarHandle.storeStoreFence();
                                this.factory.set(arg0Value, factory_2);
                            }
                            // The conversion node is adopted by the owning node, then published
                            // through the reference handle behind a fence.
                            ArrayBuiltins.FromBytesNode fromBytesNode__ = arg0Value.insert(ArrayBuiltinsFactory.FromBytesNodeFactory.create());
                            // A null conversion node would look like the uninitialized cache on
                            // the fast path, so it is rejected at once.
                            Objects.requireNonNull(fromBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.arrayWithBytesInitializer_fromBytesNode_.set(arg0Value, fromBytesNode__);
                            state_0 = state_0 | 0b100 /* add-active arrayWithBytesInitializer */;
                            this.state_0_.set(arg0Value, state_0);
                            return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithBytesInitializer(frameValue, arg0Value, arg1Value, arg2Value, arg3Value_, getFormatCheckedNode, factory_2, fromBytesNode__);
                        }
                    }
                    // Only values that isString accepts reach this path; its data node also
                    // carries the lazy raise helper's state bit and reference.
                    if (PGuards.isString(arg3Value)) {
                        {
                            ArrayWithStringInitializerData s3_ = arg0Value.insert(new ArrayWithStringInitializerData());
                            PythonObjectFactory factory_3 = null;
                            PythonObjectFactory factory_3_ = this.factory.get(arg0Value);
                            if (factory_3_ != null) {
                                factory_3 = factory_3_;
                            } else {
                                factory_3 = s3_.insert(PythonObjectFactory.create());
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory.get(arg0Value) == null) {
                                this.factory.set(arg0Value, factory_3);
                            }
                            // Created under the data node and stored in its plain child field
                            // before the data node itself is published, so readers see it together
                            // with the node.
                            ArrayBuiltins.FromUnicodeNode fromUnicodeNode__ = s3_.insert(ArrayBuiltinsFactory.FromUnicodeNodeFactory.create());
                            Objects.requireNonNull(fromUnicodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.fromUnicodeNode_ = fromUnicodeNode__;
                            VarHandle.storeStoreFence();
                            this.arrayWithStringInitializer_cache.set(arg0Value, s3_);
                            state_0 = state_0 | 0b1000 /* add-active arrayWithStringInitializer */;
                            this.state_0_.set(arg0Value, state_0);
                            return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayWithStringInitializer(frameValue, s3_, arg1Value, arg2Value, arg3Value, arraywithstringinitializer_getFormatCheckedNode_, factory_3, fromUnicodeNode__, arrayWithStringInitializer_raise_);
                        }
                    }
                    // A PArray initializer gets both put and get helpers, one per side of the
                    // element copy between the source array and the new array.
                    if (arg3Value instanceof PArray) {
                        PArray arg3Value_ = (PArray) arg3Value;
                        {
                            ArrayArrayInitializerData s4_ = arg0Value.insert(new ArrayArrayInitializerData());
                            PythonObjectFactory factory_4 = null;
                            PythonObjectFactory factory_4_ = this.factory.get(arg0Value);
                            if (factory_4_ != null) {
                                factory_4 = factory_4_;
                            } else {
                                factory_4 = s4_.insert(PythonObjectFactory.create());
                                if (factory_4 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory.get(arg0Value) == null) {
                                this.factory.set(arg0Value, factory_4);
                            }
                            VarHandle.storeStoreFence();
                            this.arrayArrayInitializer_cache.set(arg0Value, s4_);
                            state_0 = state_0 | 0b1_0000 /* add-active arrayArrayInitializer */;
                            this.state_0_.set(arg0Value, state_0);
                            return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayArrayInitializer(frameValue, s4_, arg1Value, arg2Value, arg3Value_, arrayarrayinitializer_getFormatCheckedNode_, factory_4, arrayArrayInitializer_putValueNode_, arrayArrayInitializer_getValueNode_);
                        }
                    }
                    // Any PSequence other than bytes comes here; since bytes are already taken by
                    // the PBytesLike test above, the isBytes check guards only PSequence values
                    // that isBytes accepts but that are not PBytesLike.
                    if (arg3Value instanceof PSequence) {
                        PSequence arg3Value_ = (PSequence) arg3Value;
                        if (!PGuards.isBytes(arg3Value_)) {
                            {
                                ArraySequenceInitializerData s5_ = arg0Value.insert(new ArraySequenceInitializerData());
                                PythonObjectFactory factory_5 = null;
                                PythonObjectFactory factory_5_ = this.factory.get(arg0Value);
                                if (factory_5_ != null) {
                                    factory_5 = factory_5_;
                                } else {
                                    factory_5 = s5_.insert(PythonObjectFactory.create());
                                    if (factory_5 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory.get(arg0Value) == null) {
                                    this.factory.set(arg0Value, factory_5);
                                }
                                VarHandle.storeStoreFence();
                                this.arraySequenceInitializer_cache.set(arg0Value, s5_);
                                state_0 = state_0 | 0b10_0000 /* add-active arraySequenceInitializer */;
                                this.state_0_.set(arg0Value, state_0);
                                return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arraySequenceInitializer(frameValue, s5_, arg1Value, arg2Value, arg3Value_, arraysequenceinitializer_getFormatCheckedNode_, factory_5, arraySequenceInitializer_putValueNode_, arraySequenceInitializer_getSequenceStorageNode_,
                                                arraySequenceInitializer_getItemNode_);
                            }
                        }
                    }
                    // Everything not excluded by the three predicates becomes the iterator path,
                    // including objects that are neither sequences nor strings, such as generators
                    // or user iterables.
                    if (!PGuards.isBytes(arg3Value)) {
                        if (!PGuards.isString(arg3Value)) {
                            if (!PGuards.isPSequence(arg3Value)) {
                                {
                                    ArrayIteratorInitializerData s6_ = arg0Value.insert(new ArrayIteratorInitializerData());
                                    PythonObjectFactory factory_6 = null;
                                    PythonObjectFactory factory_6_ = this.factory.get(arg0Value);
                                    if (factory_6_ != null) {
                                        factory_6 = factory_6_;
                                    } else {
                                        factory_6 = s6_.insert(PythonObjectFactory.create());
                                        if (factory_6 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.factory.get(arg0Value) == null) {
                                        this.factory.set(arg0Value, factory_6);
                                    }
                                    // The next-value node is a plain child of the data node and
                                    // must be set before the data node is published, since the
                                    // fast path reads it without a null check.
                                    GetNextNode nextNode__ = s6_.insert(GetNextNode.create());
                                    Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s6_.nextNode_ = nextNode__;
                                    VarHandle.storeStoreFence();
                                    this.arrayIteratorInitializer_cache.set(arg0Value, s6_);
                                    // Bit 6 is the last specialization bit; once all seven are
                                    // set, the mask 0b111_1111 in execute is fully populated.
                                    state_0 = state_0 | 0b100_0000 /* add-active arrayIteratorInitializer */;
                                    this.state_0_.set(arg0Value, state_0);
                                    return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.arrayIteratorInitializer(frameValue, s6_, arg1Value, arg2Value, arg3Value, arrayIteratorInitializer_getIter_, arrayiteratorinitializer_getFormatCheckedNode_, factory_6, arrayIteratorInitializer_putValueNode_, nextNode__,
                                                    arrayIteratorInitializer_errorProfile_, arrayIteratorInitializer_setLengthNode_, arrayIteratorInitializer_ensureCapacityNode_);
                                }
                            }
                        }
                    }
                    // Reached only if no guard above accepts the value; the exception lists this
                    // node and the four inputs, with no child nodes because inputs arrive as
                    // parameters.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class ArrayWithRangeInitializerData extends Node implements SpecializationDataNode {

                // Lookup handed to InlineSupport so it can reach this class's private fields by
                // name.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                // First int: the put helper's 28 bits; second int: its remaining 17 bits.
                @CompilationFinal @UnsafeAccessedField private int arrayWithRangeInitializer_state_0_;
                @CompilationFinal @UnsafeAccessedField private int arrayWithRangeInitializer_state_1_;
                // Numbering starts at field2 because the put helper's first required field is
                // satisfied by the second state range rather than by a reference.
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field2_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field3_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field4_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field5_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field6_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field7_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field8_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field9_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field10_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field11_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field12_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field13_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field14_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field15_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field16_;
                @Child @UnsafeAccessedField private Node arrayWithRangeInitializer_putValueNode__field17_;

                ArrayWithRangeInitializerData() {
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class ArrayWithStringInitializerData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int arrayWithStringInitializer_state_0_;
                // Accessed directly by the node code rather than through a handle, hence neither
                // private nor marked for unsafe access.
                @Child FromUnicodeNode fromUnicodeNode_;
                @Child @UnsafeAccessedField private Node arrayWithStringInitializer_raise__field1_;

                ArrayWithStringInitializerData() {
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class ArrayArrayInitializerData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int arrayArrayInitializer_state_0_;
                @CompilationFinal @UnsafeAccessedField private int arrayArrayInitializer_state_1_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field2_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field3_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field4_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field5_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field6_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field7_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field8_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field9_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field10_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field11_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field12_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field13_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field14_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field15_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field16_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_putValueNode__field17_;
                // References for the value-get helper, whose state occupies bits 17 to 31 of the
                // second int.
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_getValueNode__field1_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_getValueNode__field2_;
                @Child @UnsafeAccessedField private Node arrayArrayInitializer_getValueNode__field3_;

                ArrayArrayInitializerData() {
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class ArraySequenceInitializerData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int arraySequenceInitializer_state_0_;
                @CompilationFinal @UnsafeAccessedField private int arraySequenceInitializer_state_1_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field2_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field3_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field4_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field5_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field6_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field7_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field8_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field9_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field10_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field11_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field12_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field13_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field14_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field15_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field16_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_putValueNode__field17_;
                // Compilation-final rather than a child because the storage lookup helper keeps a
                // non-Node value here.
                @CompilationFinal @UnsafeAccessedField private java.lang.Object arraySequenceInitializer_getSequenceStorageNode__field1_;
                @Child @UnsafeAccessedField private Node arraySequenceInitializer_getItemNode__field1_;

                ArraySequenceInitializerData() {
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.class)
            @DenyReplace
            private static final class ArrayIteratorInitializerData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int arrayIteratorInitializer_state_0_;
                @CompilationFinal @UnsafeAccessedField private int arrayIteratorInitializer_state_1_;
                // Used only by the exception-class profile, whose 22 bits did not fit in the first
                // two ints.
                @CompilationFinal @UnsafeAccessedField private int arrayIteratorInitializer_state_2_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_getIter__field1_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_getIter__field2_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field2_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field3_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field4_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field5_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field6_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field7_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field8_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field9_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field10_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field11_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field12_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field13_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field14_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field15_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field16_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_putValueNode__field17_;
                // Set once before the data node is published and read directly by execute, which
                // passes it to the iterator path for each element fetched.
                @Child GetNextNode nextNode_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_errorProfile__field1_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_errorProfile__field2_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_setLengthNode__field1_;
                @Child @UnsafeAccessedField private Node arrayIteratorInitializer_ensureCapacityNode__field1_;

                ArrayIteratorInitializerData() {
                }
            }

            @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode.class)
            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            static final class GetFormatCheckedNodeGen {

                // The caller must provide 2 state bits and four references, the last of type
                // Object, matching the four fields read in the constructor below.
                @NeverDefault
                public static ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = java.lang.Object.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
                    return new Inlined(target);
                }

                @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
                @GeneratedBy(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode.class)
                @DenyReplace
                private static final class Inlined extends ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode implements UnadoptableNode {

                    // Bit 0 marks the get path active; bit 1 belongs to the lazy raise helper.
                    private final InlineSupport.StateField state_0_;
                    private final InlineSupport.ReferenceField<CodePointLengthNode> lengthNode_;
                    private final InlineSupport.ReferenceField<CodePointAtIndexNode> atIndexNode_;
                    private final InlineSupport.ReferenceField<Node> raise__field1_;
                    // Stored through an Object-typed reference on the caller's side, which is why
                    // the fourth required field is Object rather than Node.
                    private final InlineSupport.ReferenceField<ValueProfile> valueProfile_;
                    private final Lazy raise_;

                    private Inlined(InlineTarget target) {
                        assert target.getTargetClass().isAssignableFrom(ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode.class);
                        this.state_0_ = target.getState(0, 2);
                        this.lengthNode_ = target.getReference(1, CodePointLengthNode.class);
                        this.atIndexNode_ = target.getReference(2, CodePointAtIndexNode.class);
                        this.raise__field1_ = target.getReference(3, Node.class);
                        this.valueProfile_ = target.getReference(4, ValueProfile.class);
                        // The raise helper takes bit 1 of this helper's two bits and the third
                        // reference for its node.
                        this.raise_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, this.state_0_.subUpdater(1, 1), this.raise__field1_));
                    }

                    @Override
                    BufferFormat execute(Node arg0Value, TruffleString arg1Value) {
                        int state_0 = state_0_.get(arg0Value);
                        if ((state_0 & 0b1) != 0 /* is-active get */) {
                            CodePointLengthNode lengthNode__ = lengthNode_.get(arg0Value);
                            if (lengthNode__ != null) {
                                CodePointAtIndexNode atIndexNode__ = atIndexNode_.get(arg0Value);
                                if (atIndexNode__ != null) {
                                    ValueProfile valueProfile__ = valueProfile_.get(arg0Value);
                                    if (valueProfile__ != null) {
                                        // Checks in assertion-enabled runs that the state and
                                        // raise fields belong to the node passed in before they
                                        // are used.
                                        assert InlineSupport.validate(arg0Value, state_0_, raise__field1_);
                                        return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode.get(arg0Value, arg1Value, lengthNode__, atIndexNode__, raise_, valueProfile__);
                                    }
                                }
                            }
                        }
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return executeAndSpecialize(arg0Value, arg1Value);
                    }

                    // Creates and publishes the code-point length node, the code-point index node
                    // and an identity value profile one after another, each behind its own fence,
                    // and only then sets bit 0 and calls get.
                    private BufferFormat executeAndSpecialize(Node arg0Value, TruffleString arg1Value) {
                        int state_0 = state_0_.get(arg0Value);
                        // Inserted under the owning node so the string node becomes part of that
                        // node's tree.
                        CodePointLengthNode lengthNode__ = arg0Value.insert(CodePointLengthNode.create());
                        Objects.requireNonNull(lengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.lengthNode_.set(arg0Value, lengthNode__);
                        CodePointAtIndexNode atIndexNode__ = arg0Value.insert(CodePointAtIndexNode.create());
                        Objects.requireNonNull(atIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.atIndexNode_.set(arg0Value, atIndexNode__);
                        // An identity profile, so it distinguishes results by reference equality
                        // rather than by equals.
                        ValueProfile valueProfile__ = ValueProfile.createIdentityProfile();
                        Objects.requireNonNull(valueProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.valueProfile_.set(arg0Value, valueProfile__);
                        // The bit is set last, so the fast path never sees bit 0 while one of the
                        // three caches is still null.
                        state_0 = state_0 | 0b1 /* add-active get */;
                        this.state_0_.set(arg0Value, state_0);
                        assert InlineSupport.validate(arg0Value, state_0_, raise__field1_);
                        return ArrayModuleBuiltins.ArrayNode.ArrayNodeInternal.GetFormatCheckedNode.get(arg0Value, arg1Value, lengthNode__, atIndexNode__, raise_, valueProfile__);
                    }

                }
            }

        }
    }

    @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
    @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
    static final class ArrayReconstructorNodeFactory implements NodeFactory<ArrayModuleBuiltins.ArrayReconstructorNode> {

        // Created once at class initialization and shared; the factory holds no per-node data.
        private static final ArrayReconstructorNodeFactory ARRAY_RECONSTRUCTOR_NODE_FACTORY_INSTANCE = new ArrayReconstructorNodeFactory();

        private ArrayReconstructorNodeFactory() {
        }

        @Override
        public Class<ArrayModuleBuiltins.ArrayReconstructorNode> getNodeClass() {
            return ArrayModuleBuiltins.ArrayReconstructorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four argument readers, one per input the node evaluates on each execution.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature taking one ReadArgumentNode array, the shape that createNode
            // accepts.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ArrayModuleBuiltins.ArrayReconstructorNode createNode(java.lang.Object... arguments) {
            // Exactly one argument that is null or a ReadArgumentNode array is accepted; for
            // example createNode(new ReadArgumentNode[4]) works, while createNode() or
            // createNode(a, b) throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ArrayModuleBuiltins.ArrayReconstructorNode> getInstance() {
            return ARRAY_RECONSTRUCTOR_NODE_FACTORY_INSTANCE;
        }

        // Builds a new node over the given readers; a null array is allowed and leaves all four
        // reader slots null.
        @NeverDefault
        public static ArrayModuleBuiltins.ArrayReconstructorNode create(ReadArgumentNode[] arguments) {
            return new ArrayReconstructorNodeGen(arguments);
        }

        @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
        @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
        static final class ArrayReconstructorNodeGen extends ArrayModuleBuiltins.ArrayReconstructorNode {

            // Handles into the two data-node classes; each path's static helpers carve their state
            // out of one int in its own data node.
            private static final InlineSupport.StateField RECONSTRUCT_CACHED__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER = InlineSupport.StateField.create(ReconstructCachedData.lookup_(), "reconstructCached_state_0_");
            private static final InlineSupport.StateField RECONSTRUCT__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER = InlineSupport.StateField.create(ReconstructData.lookup_(), "reconstruct_state_0_");
            // Package-private handle to the head of the cached-entry list, used for volatile reads
            // and compare-and-set so that concurrent specializations do not lose each other's
            // entries.
            static final InlineSupport.ReferenceField<ReconstructCachedData> RECONSTRUCT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reconstructCached_cache", ReconstructCachedData.class);
            // The method-call helper takes bits 0 to 9 of the entry's state int and eleven Node
            // references; the raise helper next to it takes bit 10.
            private static final PyObjectCallMethodObjArgs INLINED_RECONSTRUCT_CACHED_CALL_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RECONSTRUCT_CACHED__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field4_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field6_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field8_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field10_", Node.class), InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_callDecode__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECONSTRUCT_CACHED_RAISE_NODE_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECONSTRUCT_CACHED__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_CACHED_STATE_0_UPDATER.subUpdater(10, 1),
                            InlineSupport.ReferenceField.create(ReconstructCachedData.lookup_(), "reconstructCached_raiseNode__field1_", Node.class)));
            // Same layout as the cached helper but over ReconstructData, so the general path keeps
            // its helper state apart from the per-code entries.
            private static final PyObjectCallMethodObjArgs INLINED_RECONSTRUCT_CALL_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, RECONSTRUCT__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field3_", Node.class), InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field5_", Node.class), InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field7_", Node.class), InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field9_", Node.class), InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_callDecode__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECONSTRUCT_RAISE_NODE_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECONSTRUCT__ARRAY_RECONSTRUCTOR_NODE_RECONSTRUCT_STATE_0_UPDATER.subUpdater(10, 1),
                            InlineSupport.ReferenceField.create(ReconstructData.lookup_(), "reconstruct_raiseNode__field1_", Node.class)));
            // Readers for the four inputs; execute calls all four on every execution, before any
            // path is chosen.
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            // Bit 0 marks reconstructCached, bit 1 reconstruct and bit 2 error; bit 0 is cleared
            // when the general path takes over.
            @CompilationFinal private int state_0_;
            // Head of a singly linked list of per-code entries, newest first; it is replaced by
            // compare-and-set and set to null once reconstruct is activated.
            @Child @UnsafeAccessedField private ReconstructCachedData reconstructCached_cache;
            // Data node for the general path, created once the per-code limit is exceeded or a new
            // code arrives after the general path already exists.
            @Child private ReconstructData reconstruct_cache;
            // Raise node for the error path, adopted and published before bit 2 is set.
            @Child private PRaiseNode error_raiseNode_;

            // Copies up to four readers from the array into their own fields; a shorter array
            // leaves the remaining slots null, and a null array leaves all four null.
            private ArrayReconstructorNodeGen(ReadArgumentNode[] arguments) {
                super();
                // createCasts is applied to the array before the readers are split into fields, so
                // the fields hold its result rather than the raw input.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
            }

            @Override
            @ExplodeLoop
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All inputs are evaluated unconditionally and in order, so side effects of the
                // readers happen once per execution even when the call then deoptimizes.
                java.lang.Object arguments0Value_ =  this.arguments0_.execute(frameValue);
                java.lang.Object arguments1Value_ =  this.arguments1_.execute(frameValue);
                java.lang.Object arguments2Value_ =  this.arguments2_.execute(frameValue);
                java.lang.Object arguments3Value_ =  this.arguments3_.execute(frameValue);
                // Every path requires a TruffleString second input and an Integer third input; any
                // other types skip straight to the slow path.
                if (state_0 != 0 /* is-active reconstructCached || reconstruct || error */) {
                    if (arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            // The mask 0b11 covers both reconstruct paths, so the PBytes cast is
                            // made only when one of them is active.
                            if ((state_0 & 0b11) != 0 /* is-active reconstructCached || reconstruct */ && arguments3Value_ instanceof PBytes) {
                                PBytes arguments3Value__ = (PBytes) arguments3Value_;
                                if ((state_0 & 0b1) != 0 /* is-active reconstructCached */) {
                                    // Walks the newest-first list and uses the entry whose cached
                                    // code equals the third input; for example with entries for
                                    // codes 3 then 1, input 1 matches the second entry.
                                    for (ReconstructCachedData s0_ = this.reconstructCached_cache; s0_ != null; s0_ = s0_.next_) {
                                        if ((arguments2Value__ == s0_.cachedCode_)) {
                                            {
                                                Node inliningTarget__ = s0_;
                                                return ArrayModuleBuiltins.ArrayReconstructorNode.reconstructCached(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__, s0_.cachedCode_, s0_.formatProfile_, INLINED_RECONSTRUCT_CACHED_CALL_DECODE_, s0_.fromBytesNode_, s0_.fromUnicodeNode_, s0_.isSubtypeNode_, s0_.byteSwapNode_, s0_.lengthNode_,
                                                                s0_.atIndexNode_, s0_.factory_, INLINED_RECONSTRUCT_CACHED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                                // The general path handles any code once active; because the
                                // cached bit is cleared when it activates, the loop above is
                                // skipped from then on.
                                if ((state_0 & 0b10) != 0 /* is-active reconstruct */) {
                                    ReconstructData s1_ = this.reconstruct_cache;
                                    if (s1_ != null) {
                                        {
                                            Node inliningTarget__1 = s1_;
                                            return ArrayModuleBuiltins.ArrayReconstructorNode.reconstruct(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, inliningTarget__1, INLINED_RECONSTRUCT_CALL_DECODE_, s1_.fromBytesNode_, s1_.fromUnicodeNode_, s1_.isSubtypeNode_, s1_.byteSwapNode_, s1_.lengthNode_, s1_.atIndexNode_,
                                                            s1_.factory_, INLINED_RECONSTRUCT_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // Only a fourth input that isPBytes rejects reaches error; a PBytes
                            // value that did not match above goes to the slow path instead.
                            if ((state_0 & 0b100) != 0 /* is-active error */) {
                                PRaiseNode raiseNode__ = this.error_raiseNode_;
                                if (raiseNode__ != null) {
                                    if (!ArrayModuleBuiltins.ArrayReconstructorNode.isPBytes(arguments3Value_)) {
                                        return ArrayModuleBuiltins.ArrayReconstructorNode.error(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active path matched, so compiled code is invalidated before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            // Picks a path for the current inputs, builds what it needs, updates the state and
            // runs it; inputs of unexpected types end in UnsupportedSpecializationException.
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arguments0Value, java.lang.Object arguments1Value, java.lang.Object arguments2Value, java.lang.Object arguments3Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof PBytes) {
                            PBytes arguments3Value_ = (PBytes) arguments3Value;
                            {
                                Node inliningTarget__ = null;
                                // New per-code entries are only considered while the general path
                                // is inactive; once bit 1 is set every PBytes call goes straight
                                // to reconstruct.
                                if ((state_0 & 0b10) == 0 /* is-not reconstruct */) {
                                    {
                                        // Retry loop: if another thread changes the list head
                                        // between the read and the compare-and-set, the whole
                                        // search is repeated on the new list.
                                        while (true) {
                                            int count0_ = 0;
                                            // Volatile read so the walk starts from the most
                                            // recently published head, together with a copy kept
                                            // for the compare-and-set.
                                            ReconstructCachedData s0_ = RECONSTRUCT_CACHED_CACHE_UPDATER.getVolatile(this);
                                            ReconstructCachedData s0_original = s0_;
                                            while (s0_ != null) {
                                                if ((arguments2Value_ == s0_.cachedCode_)) {
                                                    inliningTarget__ = s0_;
                                                    break;
                                                }
                                                s0_ = s0_.next_;
                                                count0_++;
                                            }
                                            if (s0_ == null) {
                                                // At most three entries are kept; for example after
                                                // codes 1, 2 and 3 a fourth code walks three
                                                // entries, gets count0_ == 3, adds nothing and falls
                                                // through to the general path.
                                                if (count0_ < (3)) {
                                                    // The new entry points at the old head, so it is
                                                    // prepended and the list stays newest first.
                                                    s0_ = insert(new ReconstructCachedData(s0_original));
                                                    inliningTarget__ = s0_;
                                                    s0_.cachedCode_ = arguments2Value_;
                                                    ValueProfile formatProfile__ = ValueProfile.createIdentityProfile();
                                                    Objects.requireNonNull(formatProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.formatProfile_ = formatProfile__;
                                                    FromBytesNode fromBytesNode__ = s0_.insert(ArrayBuiltinsFactory.FromBytesNodeFactory.create());
                                                    Objects.requireNonNull(fromBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.fromBytesNode_ = fromBytesNode__;
                                                    FromUnicodeNode fromUnicodeNode__ = s0_.insert(ArrayBuiltinsFactory.FromUnicodeNodeFactory.create());
                                                    Objects.requireNonNull(fromUnicodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.fromUnicodeNode_ = fromUnicodeNode__;
                                                    IsSubtypeNode isSubtypeNode__ = s0_.insert(IsSubtypeNode.create());
                                                    Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.isSubtypeNode_ = isSubtypeNode__;
                                                    ByteSwapNode byteSwapNode__ = s0_.insert(ArrayBuiltinsFactory.ByteSwapNodeFactory.create());
                                                    Objects.requireNonNull(byteSwapNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.byteSwapNode_ = byteSwapNode__;
                                                    CodePointLengthNode lengthNode__ = s0_.insert(CodePointLengthNode.create());
                                                    Objects.requireNonNull(lengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.lengthNode_ = lengthNode__;
                                                    CodePointAtIndexNode atIndexNode__ = s0_.insert(CodePointAtIndexNode.create());
                                                    Objects.requireNonNull(atIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.atIndexNode_ = atIndexNode__;
                                                    PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                    s0_.factory_ = factory__;
                                                    // Publishes the entry only if the head is still the
                                                    // one this walk started from; otherwise the finished
                                                    // entry is dropped and the loop starts again.
                                                    if (!RECONSTRUCT_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                        continue;
                                                    }
                                                    // Bit 0 is written after the entry is published, so
                                                    // the fast path never sees it with an empty list.
                                                    state_0 = state_0 | 0b1 /* add-active reconstructCached */;
                                                    this.state_0_ = state_0;
                                                }
                                            }
                                            // A non-null entry here is either a match found in the
                                            // walk or the one just added; a null means the limit
                                            // was reached.
                                            if (s0_ != null) {
                                                return ArrayModuleBuiltins.ArrayReconstructorNode.reconstructCached(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, s0_.cachedCode_, s0_.formatProfile_, INLINED_RECONSTRUCT_CACHED_CALL_DECODE_, s0_.fromBytesNode_, s0_.fromUnicodeNode_,
                                                                s0_.isSubtypeNode_, s0_.byteSwapNode_, s0_.lengthNode_, s0_.atIndexNode_, s0_.factory_, INLINED_RECONSTRUCT_CACHED_RAISE_NODE_);
                                            }
                                            // Leaves the retry loop without a match, which happens
                                            // only when the three-entry limit blocks a new code.
                                            break;
                                        }
                                    }
                                }
                                {
                                    Node inliningTarget__1 = null;
                                    // Creates the general data node with its own copies of all
                                    // seven helpers, none shared with the per-code entries.
                                    ReconstructData s1_ = insert(new ReconstructData());
                                    inliningTarget__1 = s1_;
                                    FromBytesNode fromBytesNode__1 = s1_.insert(ArrayBuiltinsFactory.FromBytesNodeFactory.create());
                                    Objects.requireNonNull(fromBytesNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.fromBytesNode_ = fromBytesNode__1;
                                    FromUnicodeNode fromUnicodeNode__1 = s1_.insert(ArrayBuiltinsFactory.FromUnicodeNodeFactory.create());
                                    Objects.requireNonNull(fromUnicodeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.fromUnicodeNode_ = fromUnicodeNode__1;
                                    IsSubtypeNode isSubtypeNode__1 = s1_.insert(IsSubtypeNode.create());
                                    Objects.requireNonNull(isSubtypeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.isSubtypeNode_ = isSubtypeNode__1;
                                    ByteSwapNode byteSwapNode__1 = s1_.insert(ArrayBuiltinsFactory.ByteSwapNodeFactory.create());
                                    Objects.requireNonNull(byteSwapNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.byteSwapNode_ = byteSwapNode__1;
                                    CodePointLengthNode lengthNode__1 = s1_.insert(CodePointLengthNode.create());
                                    Objects.requireNonNull(lengthNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.lengthNode_ = lengthNode__1;
                                    CodePointAtIndexNode atIndexNode__1 = s1_.insert(CodePointAtIndexNode.create());
                                    Objects.requireNonNull(atIndexNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.atIndexNode_ = atIndexNode__1;
                                    PythonObjectFactory factory__1 = s1_.insert(PythonObjectFactory.create());
                                    Objects.requireNonNull(factory__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.factory_ = factory__1;
                                    // Orders the setup of the general data node before its
                                    // publication below.
                                    VarHandle.storeStoreFence();
                                    this.reconstruct_cache = s1_;
                                    // Drops the per-code list and clears bit 0 while setting bit
                                    // 1, so from now on every code is handled by the single
                                    // general node; for example state 0b1 becomes 0b10.
                                    this.reconstructCached_cache = null;
                                    state_0 = state_0 & 0xfffffffe /* remove-active reconstructCached */;
                                    state_0 = state_0 | 0b10 /* add-active reconstruct */;
                                    this.state_0_ = state_0;
                                    return ArrayModuleBuiltins.ArrayReconstructorNode.reconstruct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__1, INLINED_RECONSTRUCT_CALL_DECODE_, fromBytesNode__1, fromUnicodeNode__1, isSubtypeNode__1, byteSwapNode__1, lengthNode__1, atIndexNode__1, factory__1, INLINED_RECONSTRUCT_RAISE_NODE_);
                                }
                            }
                        }
                        // Still requires a TruffleString second input and an Integer third input;
                        // only a fourth input that isPBytes rejects qualifies for error.
                        if (!ArrayModuleBuiltins.ArrayReconstructorNode.isPBytes(arguments3Value)) {
                            {
                                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.error_raiseNode_ = raiseNode__;
                                state_0 = state_0 | 0b100 /* add-active error */;
                                this.state_0_ = state_0;
                                return ArrayModuleBuiltins.ArrayReconstructorNode.error(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, raiseNode__);
                            }
                        }
                    }
                }
                // Reached for inputs no path accepts, such as a non-string second input or a
                // non-Integer third input; the readers are passed so the exception can relate each
                // value to the child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
            @DenyReplace
            private static final class ReconstructCachedData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                // Link to the next-older entry; a child field, so the whole chain stays adopted in
                // the tree.
                @Child ReconstructCachedData next_;
                @CompilationFinal @UnsafeAccessedField private int reconstructCached_state_0_;
                // The code this entry serves; compared with == against the third input both in
                // execute and in the slow-path walk.
                @CompilationFinal int cachedCode_;
                @CompilationFinal ValueProfile formatProfile_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field1_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field2_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field3_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field4_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field5_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field6_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field7_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field8_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field9_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field10_;
                @Child @UnsafeAccessedField private Node reconstructCached_callDecode__field11_;
                @Child FromBytesNode fromBytesNode_;
                @Child FromUnicodeNode fromUnicodeNode_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child ByteSwapNode byteSwapNode_;
                @Child CodePointLengthNode lengthNode_;
                @Child CodePointAtIndexNode atIndexNode_;
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node reconstructCached_raiseNode__field1_;

                // Takes the current head as its successor, which is how a new entry is prepended
                // before the compare-and-set.
                ReconstructCachedData(ReconstructCachedData next_) {
                    this.next_ = next_;
                }
            }

            @SuppressWarnings({"javadoc", "cast", "deprecation", "rawtypes", "unchecked", "static-method", "this-escape", "unused"})
            @GeneratedBy(ArrayModuleBuiltins.ArrayReconstructorNode.class)
            @DenyReplace
            private static final class ReconstructData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int reconstruct_state_0_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field1_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field2_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field3_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field4_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field5_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field6_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field7_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field8_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field9_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field10_;
                @Child @UnsafeAccessedField private Node reconstruct_callDecode__field11_;
                @Child FromBytesNode fromBytesNode_;
                @Child FromUnicodeNode fromUnicodeNode_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child ByteSwapNode byteSwapNode_;
                @Child CodePointLengthNode lengthNode_;
                @Child CodePointAtIndexNode atIndexNode_;
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node reconstruct_raiseNode__field1_;

                ReconstructData() {
                }
            }
        }
    }
}
