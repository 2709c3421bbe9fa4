/*
 * Builds the node factories and specialized node classes for four builtins that take a
 * PDecoratedMethod receiver: InitNode, FuncNode, DictNode and IsAbstractMethodNode. getFactories
 * returns one singleton factory per builtin. Each factory's createNode accepts only an empty
 * argument list and returns a new specialized node. A node's execute takes a fast path when the
 * state bit of an active specialization is set and the arguments pass its guard. Otherwise it
 * drops to the interpreter, where executeAndSpecialize sets the bit and calls the same static or
 * inherited method. Helper nodes are inlined: their state lives in bit windows of the owner's int
 * state fields, and their children live in the owner's reference fields.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own. Everything is reached through getFactories or through the nested
 * factories' static create and getInstance methods.
 */
@GeneratedBy(DecoratedMethodBuiltins.class)
public final class DecoratedMethodBuiltinsFactory {

    /**
     * Returns an immutable list of the four factory singletons in a fixed order: init, func, dict,
     * then is-abstract-method. List.of rejects null elements. Each getInstance call first
     * initializes its nested class, so its static final instance is already set when it is read
     * here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), FuncNodeFactory.getInstance(), DictNodeFactory.getInstance(), IsAbstractMethodNodeFactory.getInstance());
    }

    /**
     * Factory for the two-argument node. It requires a PDecoratedMethod receiver and returns the
     * PNone that init produces.
     */
    @GeneratedBy(DecoratedMethodBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<DecoratedMethodBuiltins.InitNode> {

        /**
         * Private, so INIT_NODE_FACTORY_INSTANCE stays the only instance of this factory.
         */
        private InitNodeFactory() {
        }

        /**
         * Reports the declared builtin class rather than InitNodeGen, so callers see the abstract
         * node type.
         */
        @Override
        public Class<DecoratedMethodBuiltins.InitNode> getNodeClass() {
            return DecoratedMethodBuiltins.InitNode.class;
        }

        /**
         * Two Node entries mean the node runs with two argument values, the receiver and one more,
         * which matches execute(frame, arg0, arg1).
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single signature with no parameters, so the only supported way to build this node uses
         * zero creation arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Checks the argument count against the single empty signature. For example, createNode()
         * returns a new InitNodeGen, while createNode(x) with one argument throws
         * IllegalArgumentException.
         */
        @Override
        public DecoratedMethodBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory. It is package-private, so code outside the package reaches
         * it through getFactories.
         */
        static NodeFactory<DecoratedMethodBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly when the class initializes, so getInstance never returns null.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Each call builds a new node with every state field zero, so no specialization is active
         * until the first execute. NeverDefault declares that the result is never the default
         * value (null), so cached callers need not test for it.
         */
        @NeverDefault
        public static DecoratedMethodBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Specialized InitNode. Its single specialization needs a PDecoratedMethod receiver. It
         * uses ten inlined helpers, five attribute lookups and five attribute sets. Their state
         * and children are stored in this object's fields, not in separate child node objects.
         */
        @GeneratedBy(DecoratedMethodBuiltins.InitNode.class)
        static final class InitNodeGen extends DecoratedMethodBuiltins.InitNode {

            /**
             * Bit 0 marks the specialization as active. Bits 1-5 belong to the module lookup, 6-10
             * to the qualname lookup and 11-17 to the qualname set's second window. Bits 18-22
             * belong to the doc lookup and 23-29 to the doc set's second window.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Bits 0-27 hold the first state window of the module set.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_1_;
            /**
             * Bits 0-6 hold the module set's second window, 7-11 the name lookup, 12-16 the
             * annotations lookup, 17-23 the annotations set's second window and 24-30 the name
             * set's second window.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_2_;
            /**
             * Bits 0-27 hold the first state window of the name set.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_3_;
            @CompilerDirectives.CompilationFinal
            private int state_4_;
            /**
             * Bits 0-27 hold the first state window of the qualname set.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_5_;
            @CompilerDirectives.CompilationFinal
            private int state_6_;
            /**
             * Bits 0-27 hold the first state window of the doc set.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_7_;
            /**
             * Bits 0-27 hold the first state window of the annotations set.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_8_;
            /**
             * Each updater gives the inlined nodes unsafe access to one int state field.
             * subUpdater(offset, length) then cuts a bit window out of it; for example,
             * subUpdater(1, 5) on state_0_ covers bits 1 through 5. Windows cut from the same
             * field must not overlap, so changing one offset or length means checking every other
             * window on that field.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_5_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
            private static final InlineSupport.StateField STATE_7_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_7_");
            private static final InlineSupport.StateField STATE_8_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_8_");

            /**
             * Eight child slots owned by the inlined module lookup. The lookup reads and writes
             * them through ReferenceField handles, and the Child annotation makes nodes stored
             * here part of this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupModule__field8_;
            /**
             * Child slots of the inlined module set. The numbering follows positions in its
             * InlineTarget: its two state windows come first, so reference fields start at 2. The
             * lookups have one state window, so theirs start at 1.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field2_;
            /**
             * This slot holds an Object rather than a Node, so it is CompilationFinal instead of
             * Child. Compiled code may fold its value as a constant, so a change has to go through
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setModule__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setModule__field10_;
            /**
             * Slots of the inlined name lookup, laid out like the module lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupName__field8_;
            /**
             * Slots of the inlined name set. As with the module set, field3 is a CompilationFinal
             * Object slot among Node children.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setName__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setName__field10_;
            /**
             * Slots of the inlined qualname lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupQualname__field8_;
            /**
             * Slots of the inlined qualname set, with the same Object slot at position 3.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setQualname__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setQualname__field10_;
            /**
             * Slots of the inlined doc lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupDoc__field8_;
            /**
             * Slots of the inlined doc set.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setDoc__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDoc__field10_;
            /**
             * Slots of the inlined annotations lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAnnotations__field8_;
            /**
             * Slots of the inlined annotations set, the last of the five lookup and set pairs
             * handed to init.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAnnotations__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAnnotations__field10_;

            private InitNodeGen() {
            }

            /**
             * Fast path. The state is read once into a local so the guard sees a single value. If
             * bit 0 is set and arg0 is a PDecoratedMethod, init is called with the frame, the cast
             * receiver, arg1 unchecked, this node and the ten inlined helpers in module, name,
             * qualname, doc, annotations order.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    // The node itself is the inlining target. The static inlined helpers find
                    // their state bits and children in this object's fields.
                    Node inliningTarget__ = this;
                    return init(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_LOOKUP_MODULE_, INLINED_SET_MODULE_, INLINED_LOOKUP_NAME_, INLINED_SET_NAME_, INLINED_LOOKUP_QUALNAME_, INLINED_SET_QUALNAME_, INLINED_LOOKUP_DOC_, INLINED_SET_DOC_, INLINED_LOOKUP_ANNOTATIONS_, INLINED_SET_ANNOTATIONS_);
                }
                // Any miss, including the first call while the state is still zero, invalidates
                // compiled code before the state changes. state_0_ is CompilationFinal, so
                // compiled code may hold its old value as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path, run in the interpreter. Only a PDecoratedMethod receiver is handled. For
             * example, a plain string passed as arg0 skips the branch and reaches the throw below.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    Node inliningTarget__ = this;
                    // Bit 0 is set and stored before init runs. Even if init throws, later calls
                    // with a PDecoratedMethod take the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return init(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_LOOKUP_MODULE_, INLINED_SET_MODULE_, INLINED_LOOKUP_NAME_, INLINED_SET_NAME_, INLINED_LOOKUP_QUALNAME_, INLINED_SET_QUALNAME_, INLINED_LOOKUP_DOC_, INLINED_SET_DOC_, INLINED_LOOKUP_ANNOTATIONS_, INLINED_SET_ANNOTATIONS_);
                }
                // Reports both argument values. The null argument means no child nodes are
                // supplied.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Inlined attribute lookup bound to bits 1-5 of state_0_ and to the eight lookupModule
             * fields. It is static and shared by all instances because it holds only field
             * handles. The actual state is read from whichever node is passed as the inlining
             * target.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_MODULE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupModule__field8_", Node.class)));
            /**
             * Inlined attribute set. It needs 35 state bits (28 in state_1_ plus bits 0-6 of
             * state_2_), more than one int holds, so it gets two windows. It also uses nine
             * reference fields.
             */
            private static final PyObjectSetAttr INLINED_SET_MODULE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(0, 28), InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setModule__field10_", Node.class)));
            /**
             * Name lookup uses bits 7-11 of state_2_, starting right after the module set's seven
             * bits at 0-6.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_NAME_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName__field8_", Node.class)));
            /**
             * Name set uses all 28 low bits of state_3_ and bits 24-30 of state_2_.
             */
            private static final PyObjectSetAttr INLINED_SET_NAME_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_3_InitNode_UPDATER.subUpdater(0, 28), InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setName__field10_", Node.class)));
            /**
             * Qualname lookup uses bits 6-10 of state_0_, directly after the module lookup's
             * window.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_QUALNAME_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupQualname__field8_", Node.class)));
            /**
             * Qualname set uses bits 0-27 of state_5_ and bits 11-17 of state_0_.
             */
            private static final PyObjectSetAttr INLINED_SET_QUALNAME_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_5_InitNode_UPDATER.subUpdater(0, 28), InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(11, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setQualname__field10_", Node.class)));
            /**
             * Doc lookup uses bits 18-22 of state_0_.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_DOC_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupDoc__field8_", Node.class)));
            /**
             * Doc set uses bits 0-27 of state_7_ and bits 23-29 of state_0_, which fills state_0_
             * up to bit 29.
             */
            private static final PyObjectSetAttr INLINED_SET_DOC_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_7_InitNode_UPDATER.subUpdater(0, 28), InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(23, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDoc__field10_", Node.class)));
            /**
             * Annotations lookup uses bits 12-16 of state_2_, between the name lookup and the
             * annotations set.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ANNOTATIONS_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAnnotations__field8_", Node.class)));
            /**
             * Annotations set uses bits 0-27 of state_8_ and bits 17-23 of state_2_. The window
             * ends just before the name set's window at 24-30.
             */
            private static final PyObjectSetAttr INLINED_SET_ANNOTATIONS_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_8_InitNode_UPDATER.subUpdater(0, 28), InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAnnotations__field10_", Node.class)));

        }

    }
    /**
     * Factory for the one-argument node that returns the result of func on a PDecoratedMethod
     * receiver.
     */
    @GeneratedBy(DecoratedMethodBuiltins.FuncNode.class)
    static final class FuncNodeFactory implements NodeFactory<DecoratedMethodBuiltins.FuncNode> {

        /**
         * Private, so FUNC_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private FuncNodeFactory() {
        }

        @Override
        public Class<DecoratedMethodBuiltins.FuncNode> getNodeClass() {
            return DecoratedMethodBuiltins.FuncNode.class;
        }

        /**
         * A single Node entry means the node runs with only the receiver, which matches
         * execute(frame, arg0).
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * The only accepted creation signature is empty.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Zero arguments builds a new FuncNodeGen. Any other count throws
         * IllegalArgumentException.
         */
        @Override
        public DecoratedMethodBuiltins.FuncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DecoratedMethodBuiltins.FuncNode> getInstance() {
            return FUNC_NODE_FACTORY_INSTANCE;
        }

        private static final FuncNodeFactory FUNC_NODE_FACTORY_INSTANCE = new FuncNodeFactory();

        /**
         * Each call returns a new node with its state at zero.
         */
        @NeverDefault
        public static DecoratedMethodBuiltins.FuncNode create() {
            return new FuncNodeGen();
        }

        /**
         * FuncNode specialization with no inlined helpers. Its state is a plain CompilationFinal
         * int with no updater and no UnsafeAccessedField marking.
         */
        @GeneratedBy(DecoratedMethodBuiltins.FuncNode.class)
        static final class FuncNodeGen extends DecoratedMethodBuiltins.FuncNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private FuncNodeGen() {
            }

            /**
             * Only bit 0 is ever set, so state_0 != 0 is the same test as checking bit 0. The
             * frame is not passed on, because func takes only the receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    return func(arg0Value_);
                }
                // Invalidates compiled code that assumed the specialization was inactive, then
                // specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The first PDecoratedMethod activates bit 0 and is passed to func. Any other receiver
             * type throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return func(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for the two-argument dict node. It is public, as are getInstance and the node class,
     * so code outside this package can reach it directly.
     */
    @GeneratedBy(DecoratedMethodBuiltins.DictNode.class)
    public static final class DictNodeFactory implements NodeFactory<DecoratedMethodBuiltins.DictNode> {

        /**
         * Private, so DICT_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private DictNodeFactory() {
        }

        @Override
        public Class<DecoratedMethodBuiltins.DictNode> getNodeClass() {
            return DecoratedMethodBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution slots: the receiver and the value that picks between getDict and
            // setDict.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecoratedMethodBuiltins.DictNode createNode(Object... arguments) {
            // Only an empty argument list is accepted. Any other count throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DecoratedMethodBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        /**
         * Returns a new DictNodeGen with no specialization active and no raise node cached.
         */
        @NeverDefault
        public static DecoratedMethodBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        /**
         * Three specializations share bits 0-2 of state_0_. Bit 0 handles a PNone second argument
         * with getDict. Bit 1 handles a PDict with setDict and the inlined SetDictNode. Bit 2
         * handles other values with setDict and a cached raise node.
         */
        @GeneratedBy(DecoratedMethodBuiltins.DictNode.class)
        public static final class DictNodeGen extends DecoratedMethodBuiltins.DictNode {

            /**
             * Bits 0-2 select specializations. Bits 3-12 belong to the inlined GetOrCreateDictNode
             * and bits 13-19 to the inlined SetDictNode.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Four reference slots of the inlined GetOrCreateDictNode used by getDict.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field4_;
            /**
             * Two reference slots of the inlined SetDictNode used by the PDict case.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field2_;

            private DictNodeGen() {
            }

            /**
             * Fast path. Each case is tried only if its own bit is set, in the order PNone, PDict,
             * other. A value that fits a case whose bit is still clear falls through to the slow
             * path, which then activates it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b111 goes straight to the slow path while no specialization is active,
                // without testing the individual cases.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    // Checked first, so a PNone value always takes getDict even when bit 2 is also
                    // set.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        return DecoratedMethodBuiltins.DictNode.getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                    }
                    // A PDict value takes setDict with the inlined SetDictNode.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        return DecoratedMethodBuiltins.DictNode.setDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_DICT0_SET_DICT_);
                    }
                    // The cached raise node is read into a local, and the guard is tested again.
                    // The value must fail both isNoValue and isDict before setDict runs with the
                    // raise node.
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.setDict1_raiseNode_;
                        if (raiseNode__ != null && !PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                            return DecoratedMethodBuiltins.DictNode.setDict(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                // No active case matched. The state will change, so compiled code is invalidated
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the same three cases in the same order as the fast path. For example, a PDict
             * argument sets bit 1 (0b10). An int argument fails both instanceof tests, passes both
             * negated guards and sets bit 2 (0b100).
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return DecoratedMethodBuiltins.DictNode.getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                    }
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DecoratedMethodBuiltins.DictNode.setDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_DICT0_SET_DICT_);
                    }
                    // A value that is neither PNone nor PDict, but for which isNoValue or isDict
                    // is true, fails this guard and reaches the throw below.
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        // Creates a new raise node. insert makes it a child of this node, so it is
                        // part of the tree before it is stored.
                        PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                        // Stops with an exception if creation returned null, the default value of
                        // the field. The fast path reads null as "not yet cached".
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the raise node's construction before its publication, so a thread
                        // that sees the field set also sees a fully built node.
                        VarHandle.storeStoreFence();
                        // The field is stored before bit 2 is set. The fast path reads the bit
                        // first, so it never finds the bit set before the field.
                        this.setDict1_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return DecoratedMethodBuiltins.DictNode.setDict(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                // Reached when the receiver is not a PDecoratedMethod, or when the second argument
                // fits none of the three cases.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Inlined GetOrCreateDictNode using ten state bits, 3 through 12, right after the
             * three specialization bits.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict_getDict__field4_", Node.class)));
            /**
             * Inlined SetDictNode using bits 13 through 19 of state_0_ and two reference slots.
             */
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(13, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict0_setDict__field2_", Node.class)));
            /**
             * Cached raise node for the third case. It is null until that case is first activated
             * and is then kept for the node's lifetime.
             */
            @Node.Child private PRaiseNode setDict1_raiseNode_;

        }

    }
    /**
     * Factory for the one-argument node whose isAbstract method returns a boolean for a
     * PDecoratedMethod receiver.
     */
    @GeneratedBy(DecoratedMethodBuiltins.IsAbstractMethodNode.class)
    static final class IsAbstractMethodNodeFactory implements NodeFactory<DecoratedMethodBuiltins.IsAbstractMethodNode> {

        /**
         * Private, so IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private IsAbstractMethodNodeFactory() {
        }

        @Override
        public Class<DecoratedMethodBuiltins.IsAbstractMethodNode> getNodeClass() {
            return DecoratedMethodBuiltins.IsAbstractMethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution slot, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecoratedMethodBuiltins.IsAbstractMethodNode createNode(Object... arguments) {
            // Only zero creation arguments are valid. Any other count throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DecoratedMethodBuiltins.IsAbstractMethodNode> getInstance() {
            return IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE;
        }

        private static final IsAbstractMethodNodeFactory IS_ABSTRACT_METHOD_NODE_FACTORY_INSTANCE = new IsAbstractMethodNodeFactory();

        @NeverDefault
        public static DecoratedMethodBuiltins.IsAbstractMethodNode create() {
            return new IsAbstractMethodNodeGen();
        }

        /**
         * Specialized IsAbstractMethodNode. It combines an inlined attribute lookup, an inlined
         * truth test and an inlined condition profile, all packed into the single int state_0_.
         */
        @GeneratedBy(DecoratedMethodBuiltins.IsAbstractMethodNode.class)
        static final class IsAbstractMethodNodeGen extends DecoratedMethodBuiltins.IsAbstractMethodNode {

            /**
             * Bit 0 activates the specialization. Bits 1-5 belong to the lookup, 6-20 to the truth
             * test and 21-22 to the condition profile.
             */
            @InlineSupport.UnsafeAccessedField
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private static final InlineSupport.StateField STATE_0_IsAbstractMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Eight reference slots of the inlined attribute lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            /**
             * Three reference slots of the inlined truth test, whose state takes 15 bits.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrue__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrue__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrue__field3_;

            private IsAbstractMethodNodeGen() {
            }

            /**
             * Fast path. If bit 0 is set and the receiver matches, isAbstract runs with the frame,
             * this node as inlining target and the three inlined helpers. Its boolean result is
             * boxed for the Object return type.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    Node inliningTarget__ = this;
                    return DecoratedMethodBuiltins.IsAbstractMethodNode.isAbstract(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_IS_TRUE_, INLINED_HAS_ATTR_PROFILE_);
                }
                // A miss invalidates compiled code before the state is updated in
                // executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns a primitive boolean. Bit 0 is set before isAbstract runs, so a thrown
             * exception still leaves the specialization active.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDecoratedMethod) {
                    PDecoratedMethod arg0Value_ = (PDecoratedMethod) arg0Value;
                    Node inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DecoratedMethodBuiltins.IsAbstractMethodNode.isAbstract(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_IS_TRUE_, INLINED_HAS_ATTR_PROFILE_);
                }
                // Reached only when the receiver is not a PDecoratedMethod.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Attribute lookup on bits 1-5, the same window layout as the lookups in InitNodeGen.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, IsAbstractMethodNodeGen.STATE_0_IsAbstractMethodNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * Truth test on bits 6-20, that is subUpdater(6, 15), so it ends at bit 20.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, IsAbstractMethodNodeGen.STATE_0_IsAbstractMethodNode_UPDATER.subUpdater(6, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));
            /**
             * The condition profile needs only two state bits, 21 and 22, and no reference fields,
             * so its InlineTarget lists the state window alone.
             */
            private static final InlinedConditionProfile INLINED_HAS_ATTR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, IsAbstractMethodNodeGen.STATE_0_IsAbstractMethodNode_UPDATER.subUpdater(21, 2)));

        }

    }
}
