package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<TypeBuiltins.SetattrNode> {
        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SetattrNode> getNodeClass() {
            return TypeBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution children, one each for the receiver, the attribute name
            // and the value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only signature takes no arguments, which matches createNode accepting only an
            // empty argument array.
            return List.of(List.of(

            ));
        }

        @Override
        public TypeBuiltins.SetattrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends TypeBuiltins.SetattrNode {
            /**
             * state_0_ bits 0 to 2 belong to this node's own specializations, and the higher bits
             * are handed to the inlined node. Moving either range would make the two overwrite
             * each other's state.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute-setting node keeps no fields of its own. Its state lives in
             * this node's state_1_ bits 0 to 30 and state_0_ bits 3 to 31, and its children live
             * in the genericSetAttrNode_field fields below. It must always be called with this
             * node as the inlining target.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_SET_ATTR_NODE = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class,
                            SetattrNodeGen.STATE_1_UPDATER.subUpdater(0, 31),
                            SetattrNodeGen.STATE_0_UPDATER.subUpdater(3, 29),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field6_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field13_", Node.class)));

            /**
             * Bit 0b1 enables setString, 0b10 enables set, and 0b100 enables setBuiltin. A value
             * of 0 means nothing has run yet, so the first call always goes through
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericSetAttrNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field13_;
            @Node.Child private WriteAttributeToObjectNode write;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Only the low three bits are tested, because bits 3 and up are the inlined node's
                // state and may be set even when none of this node's paths is active.
                if ((state_0 & 0b111) != 0) {
                    // In this entry point the name is an Object, so setString needs a type check
                    // here. If the name is not a TruffleString, execution falls through to the
                    // generic set path.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        WriteAttributeToObjectNode write__ = this.write;
                        // A null write means the shared child has not been created yet. Execution
                        // then falls through instead of calling with a null node.
                        if (write__ != null) {
                            if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                {
                                    Node inliningTarget__ = this;
                                    setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            WriteAttributeToObjectNode write1 = this.write;
                            if (write1 != null) {
                                if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                    {
                                        Node inliningTarget__1 = this;
                                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write1);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                // The active paths did not match these arguments, so compiled code is invalidated
                // before state_0_ changes. Otherwise compiled code would keep assuming the old set
                // of specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0) {
                    // In this entry point the name is already typed as TruffleString, so only the
                    // state bit is checked.
                    if ((state_0 & 0b1) != 0) {
                        WriteAttributeToObjectNode write__ = this.write;
                        if (write__ != null) {
                            if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                {
                                    Node inliningTarget__ = this;
                                    setString(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            WriteAttributeToObjectNode write1 = this.write;
                            if (write1 != null) {
                                if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                    {
                                        Node inliningTarget__1 = this;
                                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write1);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The order of the checks is the order of preference. A mutable receiver with a string
             * name enables setString, other mutable receivers enable set, and immutable receivers
             * enable setBuiltin. Each call adds one bit and never clears one, so the fast path can
             * end up checking several paths.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (!TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                        inliningTarget__ = this;
                        {
                            WriteAttributeToObjectNode write__shared = this.write;
                            WriteAttributeToObjectNode write__;
                            // setString and set share the single write child. Whichever path is
                            // enabled first creates it, and the other path reuses it.
                            if (write__shared != null) {
                                write__ = write__shared;
                            } else {
                                write__ = this.insert((WriteAttributeToObjectNode.createForceType()));
                                // For a shared cached value, null means uninitialized. If
                                // createForceType returned null, the child would be recreated on
                                // every call, so null is rejected here.
                                if (write__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }

                            // The fence makes the new child fully visible before the field is
                            // published to compiled code and other threads. The null check means
                            // an existing child is never replaced.
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write__;
                            }

                            // The bit is stored before the call. If setString throws, the
                            // specialization stays enabled and is not retried.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                            return;
                        }
                    }
                }
                if (!TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                    inliningTarget__ = this;
                    {
                        WriteAttributeToObjectNode write1_shared = this.write;
                        WriteAttributeToObjectNode write1_;
                        if (write1_shared != null) {
                            write1_ = write1_shared;
                        } else {
                            write1_ = this.insert((WriteAttributeToObjectNode.createForceType()));
                            if (write1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }

                        if (this.write == null) {
                            VarHandle.storeStoreFence();
                            this.write = write1_;
                        }

                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write1_);
                        return;
                    }
                }
                // Reached only for an immutable receiver. It never creates the write child, so
                // setBuiltin works even when write is still null.
                if (TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    setBuiltin(arg0Value, arg1Value, arg2Value);
                    return;
                }
                // Reached only if none of the three guards above accepted the arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.PrepareNode.class)
    public static final class PrepareNodeFactory implements NodeFactory<TypeBuiltins.PrepareNode> {
        private static final PrepareNodeFactory PREPARE_NODE_FACTORY_INSTANCE = new PrepareNodeFactory();

        private PrepareNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.PrepareNode> getNodeClass() {
            return TypeBuiltins.PrepareNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.PrepareNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on. The constructor then leaves both
            // argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.PrepareNode> getInstance() {
            return PREPARE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.PrepareNode create(ReadArgumentNode[] arguments) {
            return new PrepareNodeGen(arguments);
        }

        @GeneratedBy(TypeBuiltins.PrepareNode.class)
        public static final class PrepareNodeGen extends TypeBuiltins.PrepareNode {
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private PrepareNodeGen(ReadArgumentNode[] arguments) {
                // Missing or short argument arrays leave the corresponding child null rather than
                // failing here.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both arguments are evaluated before the state check, so they run exactly once,
                // whether the call takes the fast path or goes through specialization.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // There is a single specialization, so any nonzero state means doIt is active. The
                // factory is still checked for null before use.
                if (state_0 != 0 /* is-active doIt(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doIt(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // This is only reached with the factory missing or the state clear, so a new
                // factory is always created and inserted as a child.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the inserted factory before the state bit that lets the fast
                // path read it.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add doIt(Object, Object, PythonObjectFactory) */;
                this.state_0_ = state_0;
                return doIt(arguments0Value, arguments1Value, factory__);
            }
        }
    }

}
