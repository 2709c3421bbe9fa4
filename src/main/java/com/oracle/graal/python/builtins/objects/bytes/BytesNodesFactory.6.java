package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.BytesInitNode.class)
    public static final class BytesInitNodeGen {

        private static final InlineSupport.StateField FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(), "fromObject_state_0_");
        private static final InlineSupport.StateField FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(FromObjectData.lookup_(), "fromObject_state_1_");

        /**
         * The required fields are taken by index in the constructor. Index 0 is the 16-bit state
         * and indices 1..5 are the references, in the order they are listed here.
         */
        @NeverDefault
        public static BytesNodes.BytesInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds no per-call data of its own; all state lives in fields of the inliningTarget
         * passed to execute. Replacement is therefore denied and the node cannot be adopted.
         */
        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.BytesInitNode implements UnadoptableNode {

            /**
             * Bit layout of this 16-bit state. Bits 0..6 are the active flags for none, byteslike,
             * fromObject, fromString, fromString with string errors, fromString without encoding
             * and error. Bits 7..14 belong to castStr and bit 15 to raiseNode.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> castStr_field1_;
            private final InlineSupport.ReferenceField<Node> castStr_field2_;
            private final InlineSupport.ReferenceField<CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode> encodeNode;
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            private final InlineSupport.ReferenceField<FromObjectData> fromObject_cache;
            private final CastToTruffleStringNode castStr;
            private final PRaiseNode.Lazy raiseNode;
            private final PyIndexCheckNode fromObject_indexCheckNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile fromObject_errorProfile_;
            private final PyNumberAsSizeNode fromObject_asSizeNode_;
            private final PRaiseNode.Lazy fromObject_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The field handles in target must belong to a class compatible with
                // BytesInitNode, otherwise the offsets read below would not match.
                assert target.getTargetClass().isAssignableFrom(BytesNodes.BytesInitNode.class);
                this.state_0_ = target.getState(0, 16);
                this.castStr_field1_ = target.getReference(1, Node.class);
                this.castStr_field2_ = target.getReference(2, Node.class);
                this.encodeNode = target.getReference(3, CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class);
                this.raiseNode_field1_ = target.getReference(4, Node.class);
                this.fromObject_cache = target.getReference(5, FromObjectData.class);
                // castStr gets bits 7..14 of this node's state and the first two reference slots.
                this.castStr = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(7, 8), castStr_field1_, castStr_field2_));
                // raiseNode uses bit 15 and is shared by fromString without encoding and by error.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(15, 1), raiseNode_field1_));
                // Inlined helpers of fromObject keep their state in FromObjectData, not in the
                // caller. Within fromObject_state_0_, bits 0..6 go to indexCheck, 7..28 to
                // errorProfile and 29 to the raise node. Overlapping ranges would corrupt each
                // other's state.
                this.fromObject_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_indexCheckNode__field1_", Node.class)));
                this.fromObject_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_errorProfile__field2_", Node.class)));
                // The size conversion uses the separate fromObject_state_1_ word, bits 0..4,
                // because fromObject_state_0_ already uses bits 0..29.
                this.fromObject_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_asSizeNode__field2_", Node.class)));
                this.fromObject_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FROM_OBJECT__BYTES_INIT_NODE_FROM_OBJECT_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(FromObjectData.lookup_(), "fromObject_raiseNode__field1_", Node.class)));
            }

            /**
             * Returns false whenever some other specialization not yet active would accept these
             * arguments. The error path is then skipped so that executeAndSpecialize can activate
             * the proper one. Returns true only when nothing but error fits.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object, Object encoding, Object errors) {
                if (errors instanceof PNone) {
                    if (encoding instanceof PNone) {
                        // byteslike has no state check here. A byte-storage PBytesLike never
                        // reaches error even while byteslike is active.
                        if ((state_0 & 0b1) == 0 /* is-not none */ && object instanceof PNone) {
                            return false;
                        } else if (object instanceof PBytesLike objectBytes && PGuards.isByteStorage(objectBytes)) {
                            return false;
                        } else if ((state_0 & 0b100) == 0 /* is-not fromObject */ && !(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b1000) == 0 /* is-not fromString */ && PGuards.isString(object) && PGuards.isString(encoding)) {
                        return false;
                    }
                }
                if ((state_0 & 0b10000) == 0 /* is-not fromString with string errors */ && PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                    return false;
                } else if ((state_0 & 0b100000) == 0 /* is-not fromString without encoding */ && encoding instanceof PNone && PGuards.isString(object)) {
                    return false;
                }
                return true;
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, Object object, Object encoding, Object errors) {
                int state_0 = this.state_0_.get(inliningTarget);
                // With no active bit set, no fast path can match and control falls to
                // specialization.
                if ((state_0 & 0b1111111) != 0 /* is-active none || byteslike || fromObject || fromString || error */) {
                    if ((state_0 & 0b1111) != 0 /* is-active none || byteslike || fromObject || fromString */ && errors instanceof PNone) {
                        PNone errors_ = (PNone) errors;
                        if ((state_0 & 0b111) != 0 /* is-active none || byteslike || fromObject */ && encoding instanceof PNone) {
                            PNone encoding_ = (PNone) encoding;
                            if ((state_0 & 0b1) != 0 /* is-active none */ && object instanceof PNone) {
                                PNone object_ = (PNone) object;
                                return none(object_, encoding_, errors_);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active byteslike */ && object instanceof PBytesLike) {
                                PBytesLike objectBytes = (PBytesLike) object;
                                if (PGuards.isByteStorage(objectBytes)) {
                                    return byteslike(objectBytes, encoding_, errors_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active fromObject */) {
                                FromObjectData s3_ = fromObject_cache.get(inliningTarget);
                                if (s3_ != null && !(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                                    // s3_ is passed as the node argument because the inlined
                                    // helpers used by fromObject store their fields inside
                                    // FromObjectData.
                                    return fromObject(frameValue, s3_, object, encoding_, errors_, fromObject_indexCheckNode_, fromObject_errorProfile_, fromObject_asSizeNode_, s3_.bytesFromObject_, fromObject_raiseNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active fromString */) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__ = this.encodeNode.get(inliningTarget);
                            if (codecsEncodeNode__ != null && PGuards.isString(object) && PGuards.isString(encoding)) {
                                return fromString(inliningTarget, object, encoding, errors_, castStr, codecsEncodeNode__);
                            }
                        }
                    }
                    // Errors need not be PNone on these paths. Encoding may be PNone only in the
                    // no-encoding case.
                    if ((state_0 & 0b1110000) != 0 /* is-active fromString with string errors || fromString without encoding || error */) {
                        if ((state_0 & 0b10000) != 0 /* is-active fromString with string errors */) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1_ = this.encodeNode.get(inliningTarget);
                            if (codecsEncodeNode1_ != null && PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                                return fromString(inliningTarget, object, encoding, errors, castStr, codecsEncodeNode1_);
                            }
                        }
                        // Here errors may be any value, including a string, and fromString
                        // receives raiseNode instead of the encode node.
                        if ((state_0 & 0b100000) != 0 /* is-active fromString without encoding */ && encoding instanceof PNone) {
                            PNone encoding_1 = (PNone) encoding;
                            if (PGuards.isString(object)) {
                                return fromString(inliningTarget, object, encoding_1, errors, raiseNode);
                            }
                        }
                        if ((state_0 & 0b1000000) != 0 /* is-active error */ && fallbackGuard_(state_0, inliningTarget, object, encoding, errors)) {
                            return error(inliningTarget, object, encoding, errors, raiseNode);
                        }
                    }
                }
                // Reaching here means the arguments fit no active specialization. Compiled code
                // that assumed the current state is invalidated before new state bits are added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, object, encoding, errors);
            }

            /**
             * Checks run in the same order as in execute, so the first matching case wins. A PNone
             * object with PNone encoding and errors always becomes none before fromObject is
             * considered. A string object with PNone errors and a string encoding takes fromString
             * rather than the string-errors variant.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object object, Object encoding, Object errors) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (errors instanceof PNone) {
                    PNone errors_ = (PNone) errors;
                    if (encoding instanceof PNone) {
                        PNone encoding_ = (PNone) encoding;
                        if (object instanceof PNone) {
                            PNone object_ = (PNone) object;
                            state_0 = state_0 | 0b1 /* add-active none */;
                            this.state_0_.set(inliningTarget, state_0);
                            return none(object_, encoding_, errors_);
                        }
                        if (object instanceof PBytesLike) {
                            PBytesLike objectBytes = (PBytesLike) object;
                            if (PGuards.isByteStorage(objectBytes)) {
                                state_0 = state_0 | 0b10 /* add-active byteslike */;
                                this.state_0_.set(inliningTarget, state_0);
                                return byteslike(objectBytes, encoding_, errors_);
                            }
                        }
                        // Strings and the no-value marker are excluded here so that they reach the
                        // string cases or the error case instead.
                        if (!(PGuards.isString(object)) && !(PGuards.isNoValue(object))) {
                            BytesNodes.BytesFromObject bytesFromObject;
                            // Inserting adopts the data node under inliningTarget, giving its
                            // child nodes a parent before they run.
                            FromObjectData s3_ = inliningTarget.insert(new FromObjectData());
                            BytesNodes.BytesFromObject bytesFromObject__ = (s3_.insert((BytesFromObjectNodeGen.create())));
                            // A null result would be indistinguishable from an empty cache, which
                            // is why it is rejected.
                            Objects.requireNonNull(bytesFromObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.bytesFromObject_ = bytesFromObject = bytesFromObject__;
                            // The fence makes the fully built FromObjectData, including
                            // bytesFromObject_, visible before the cache reference is published.
                            // Another thread that reads a non-null fromObject_cache must never see
                            // a half-initialized child.
                            VarHandle.storeStoreFence();
                            this.fromObject_cache.set(inliningTarget, s3_);
                            // The state bit is set only after the cache is stored, and execute
                            // still checks s3_ for null before using it.
                            state_0 = state_0 | 0b100 /* add-active fromObject */;
                            this.state_0_.set(inliningTarget, state_0);
                            return fromObject(frameValue, s3_, object, encoding_, errors_, fromObject_indexCheckNode_, fromObject_errorProfile_, fromObject_asSizeNode_, bytesFromObject, fromObject_raiseNode_);
                        }
                    }
                    if (PGuards.isString(object) && PGuards.isString(encoding)) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__shared = this.encodeNode.get(inliningTarget);
                        if (codecsEncodeNode__shared == null) {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode__ = (inliningTarget.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create())));
                            // A null here would be read as "not yet created", since null marks the
                            // uninitialized shared cache.
                            if (codecsEncodeNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            codecsEncodeNode__shared = codecsEncodeNode__;
                        }
                        // encodeNode is shared by both string-encoding specializations. It is
                        // written only while still null, so a node already stored by one of them
                        // is never replaced by a second instance.
                        if (this.encodeNode.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.encodeNode.set(inliningTarget, codecsEncodeNode__shared);
                        }
                        state_0 = state_0 | 0b1000 /* add-active fromString */;
                        this.state_0_.set(inliningTarget, state_0);
                        return fromString(inliningTarget, object, encoding, errors_, castStr, codecsEncodeNode__shared);
                    }
                }
                // Reached for non-PNone errors as well as for a PNone errors whose string
                // arguments did not match above.
                if (PGuards.isString(object) && PGuards.isString(encoding) && PGuards.isString(errors)) {
                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1__shared = this.encodeNode.get(inliningTarget);
                    if (codecsEncodeNode1__shared == null) {
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode codecsEncodeNode1__ = (inliningTarget.insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create())));
                        if (codecsEncodeNode1__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        codecsEncodeNode1__shared = codecsEncodeNode1__;
                    }
                    if (this.encodeNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.encodeNode.set(inliningTarget, codecsEncodeNode1__shared);
                    }
                    state_0 = state_0 | 0b10000 /* add-active fromString with string errors */;
                    this.state_0_.set(inliningTarget, state_0);
                    return fromString(inliningTarget, object, encoding, errors, castStr, codecsEncodeNode1__shared);
                } else if (encoding instanceof PNone) {
                    PNone encoding_1 = (PNone) encoding;
                    if (PGuards.isString(object)) {
                        state_0 = state_0 | 0b100000 /* add-active fromString without encoding */;
                        this.state_0_.set(inliningTarget, state_0);
                        return fromString(inliningTarget, object, encoding_1, errors, raiseNode);
                    }
                }
                // Error is activated last, only after every other case has failed, and it stays
                // active for later calls that reach the fallback guard.
                state_0 = state_0 | 0b1000000 /* add-active error */;
                this.state_0_.set(inliningTarget, state_0);
                return error(inliningTarget, object, encoding, errors, raiseNode);
            }

        }

        /**
         * Created only when fromObject is first activated, so callers that never take that path do
         * not allocate its helper nodes.
         */
        @GeneratedBy(BytesNodes.BytesInitNode.class)
        @DenyReplace
        private static final class FromObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Compilation-final state words are treated as constants by compiled code. They change
             * only during specialization, in the interpreter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromObject_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_asSizeNode__field2_;
            @Node.Child BytesNodes.BytesFromObject bytesFromObject_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromObject_raiseNode__field1_;

            FromObjectData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
